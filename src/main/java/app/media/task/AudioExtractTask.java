/*
 * Runs an FFmpeg command on a background thread to extract audio, then starts speech recognition
 * on the extracted file if the command succeeds. onPreExecute resets Config's statistics and
 * registers this task as the statistics callback, and updateProgress passes each update's progress
 * on through publishProgress. onPostExecute reads the fragment and audio path from the listener,
 * which it casts to FragmentCallback.
 */
package app.media.task;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.selsaria.tici.create.CreateFragment;

import app.asr.AsrParamChecker;
import app.media.stats.ExecuteStats;
import app.media.stats.ProgressListener;
import app.create.CreateRetryHandler;
import app.create.FragmentCallback;
import app.download.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 音频提取任务
 */
public class AudioExtractTask extends AsyncTask<String[], Integer, Integer> implements ProgressListener {

    public ExtractCallback listener;

    /**
     * Null statistics are dropped; only the progress field is published, and it arrives in
     * onProgressUpdate on the UI thread.
     */
    public void updateProgress(ExecuteStats stats) {
        if (stats != null) {
            publishProgress(stats.progress);
        }
    }

    @Override
    public Integer doInBackground(String[]... params) {
        if (this.isCancelled()) {
            // A task cancelled before it starts skips FFmpeg and returns 255 instead of an exit
            // code.
            return 255;
        }

        // Only the first argument array is run, and FFmpeg's exit code is returned, with 0 meaning
        // success.
        return Config.nativeFFmpegExecute(params[0]);
    }

    @Override
    public void onPostExecute(Integer returnCode) {
        super.onPostExecute(returnCode);
        if (listener != null) {
            if (returnCode == 0) {
                // The listener must be a FragmentCallback; it holds the path of the extracted
                // audio.
                FragmentCallback listener = (FragmentCallback) this.listener;

                // 音频提取成功，开始语音识别
                CreateFragment fragment = listener.fragment;
                String audioPath = listener.audioPath;
                // The previous transcript is cleared from both the view model and the editor
                // before recognition starts.
                fragment.showProgressDialog();
                fragment.viewModel.content.setValue("");
                fragment.binding.editContent.setText("");
                Map<String, Object> params = new LinkedHashMap<>();
                params.put("accept-audio-volume", Boolean.FALSE);
                params.put("vad.endpoint-timeout", 0);
                params.put("infile", audioPath);
                params.put("pid", 1537);
                params.put("appid", "YOUR_APP_ID");
                params.put("key", "YOUR_API_KEY");
                params.put("secret", "YOUR_SECRET_KEY");
                // The parameters are checked before they are serialised, and the LinkedHashMap
                // keeps the JSON keys in insertion order.
                new AsrParamChecker(fragment.getContext(), new CreateRetryHandler(fragment), false).check(params);
                String json = new JSONObject(params).toString();
                fragment.eventManager.send("asr.start", json, null, 0, 0);
            } else {
                FragmentCallback listener = (FragmentCallback) this.listener;
                ToastUtils.showToast(listener.fragment.getContext(), "音频提取失败");
            }

        }
    }

    @Override
    public void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);


        if (!this.isCancelled() && this.listener != null) {
            FragmentCallback listener = (FragmentCallback) this.listener;
            Integer value;
            value = values[0];
        }


    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (this.listener != null) {
            Objects.requireNonNull((FragmentCallback) this.listener);
        }

        // These must be set before doInBackground runs so that statistics from this run are
        // delivered to this task.
        Config.lastReceivedStatistics = new ExecuteStats();
        Config.statisticsCallback = this;
    }


}
