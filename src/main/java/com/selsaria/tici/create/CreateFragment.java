/*
 * Create tab fragment that turns video or speech into editable text. The selected mode decides
 * what start() does: a picked video, or the video behind a parsed link, goes through extractAudio
 * into a cache WAV file, and voice mode drives a live recording through the EventManager.
 * EventListener writes the recognizer's results into viewModel.content and inputText, which the
 * editor shows. recordStopped alternates so that one control both starts and stops recording.
 */
package com.selsaria.tici.create;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.data.CreateBean;
import com.selsaria.tici.databinding.FragmentCreateBinding;
import com.selsaria.tici.databinding.ItemCreateBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.create.FragmentCallback;
import app.create.ScrollToBottomRunnable;
import app.download.ImageEngineProvider;
import app.download.ToastUtils;
import app.media.task.AudioExtractTask;
import permission.PermissionHelper;
import permission.callback.PermissionCallback;
import com.baidu.speech.EventManager;

/**
 * The Create tab. Mode 1 turns a picked video into text, mode 3 the video behind a link, mode 2
 * the voice; the recognized text lands in the editor (editTitle, bound to inputText).
 */
public class CreateFragment extends BaseFragment<CreateVM, FragmentCreateBinding> {
    /** The modes of the mode list, in its order. */
    public static final int[] MODES = {1, 3, 2};
    /** Request code of the video picker. */
    public static int requestCode = PictureConfig.CHOOSE_REQUEST;

    /**
     * Created again in every initView call and registered with an EventListener bound to this
     * fragment.
     */
    public EventManager eventManager;
    /**
     * The current mode number, not a list index. It lives on the fragment, so a recreated view
     * shows the last mode.
     */
    public int mode = 1;
    public ProgressDialog progressDialog;
    /**
     * CreateBean rows in step with MODES: index i describes mode MODES[i].
     */
    public final List<CreateBean> modes = new ArrayList<>();
    public ModeAdapter modeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create;
    }

    @Override
    public void initView() {
        eventManager = new EventManager(requireContext());
        eventManager.registerListener(new EventListener(this));
        // Cleared first because initView runs again for each new view while the fragment and this
        // list survive.
        modes.clear();
        modes.add(new CreateBean(false, getString(R.string.create_mode_video), R.drawable.ic_create_video_on, R.drawable.ic_create_video));
        modes.add(new CreateBean(false, getString(R.string.create_mode_link), R.drawable.ic_create_link_on, R.drawable.ic_create_link));
        modes.add(new CreateBean(false, getString(R.string.create_mode_voice), R.drawable.ic_create_voice_on, R.drawable.ic_create_voice));
        modeAdapter = new ModeAdapter();
        // One span per mode, so all three entries sit in a single row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), MODES.length));
        binding.recyclerView.setAdapter(modeAdapter);
        modeAdapter.setNewInstance(modes);
        // The position maps through MODES: position 1 is the link entry and switches to mode 3.
        modeAdapter.setOnItemClickListener((adapter, view, position) -> switchMode(MODES[position]));
        View.OnClickListener start = view -> start();
        binding.imageCover.setOnClickListener(start);
        binding.soundWaveView.setOnClickListener(start);
        binding.textHint.setOnClickListener(start);
        // the binding shows inputText in editTitle one way; typing goes back through this watcher
        binding.editTitle.addTextChangedListener(new Watcher(viewModel.inputText));
        // Shows the editor's character count; a null text counts as 0.
        viewModel.inputText.observe(getViewLifecycleOwner(),
                text -> binding.textCount.setText(getString(R.string.create_count, text == null ? 0 : text.length())));
        // A video address published on viewModel.videoUrl takes the same extraction path as a
        // picked file.
        viewModel.videoUrl.observe(getViewLifecycleOwner(), this::extractAudio);
        switchMode(mode);
    }

    /**
     * Shows the given mode (1 video, 2 voice, 3 link) and selects it in the mode list.
     */
    public void switchMode(int mode) {
        // Stored before the binding check, so a call made while no view exists still takes effect
        // at the next initView.
        this.mode = mode;
        if (binding == null) {
            return;
        }
        // Selects exactly the entry whose mode matches, e.g. mode 3 selects index 1, the link
        // entry.
        for (int i = 0; i < MODES.length; i++) {
            modes.get(i).setSelect(MODES[i] == mode);
        }
        modeAdapter.notifyDataSetChanged();
        // The panels follow mode numbers, so layoutTwo is the voice panel even though voice is the
        // third list entry.
        binding.layoutOne.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.layoutTwo.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        binding.layoutThree.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        // Any mode other than 1 or 2 gets the link hint.
        binding.textHint.setText(mode == 1 ? R.string.create_hint_video
                : mode == 2 ? R.string.create_hint_voice : R.string.create_hint_link);
    }

    /**
     * The action of the current mode: pick a video, parse the link, or start / stop recording.
     */
    public void start() {
        // Video mode opens the picker for a single video, and the pick comes back through
        // onActivityResult under requestCode.
        if (mode == 1) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(ImageEngineProvider.getInstance())
                    .selectionMode(PictureConfig.SINGLE)
                    .maxSelectNum(1)
                    .forResult(requestCode);
        } else if (mode == 3) {
            // Link mode passes the raw text of editContent to the view model; an empty field is
            // passed as "".
            viewModel.parseUrl(binding.editContent.getText().toString());
        } else if (Boolean.TRUE.equals(viewModel.recordStopped.getValue())) {
            // Reached in voice mode when recording has stopped. A null recordStopped does not
            // count as stopped, so such a tap sends asr.stop instead.
            PermissionHelper.request(requireActivity(), new PermissionCallback() {
                @Override
                public void onDenied() {
                    ToastUtils.show(getContext(), getString(R.string.create_record_permission));
                }

                @Override
                public void onGranted() {
                    // Marked as running before asr.start, so the next tap takes the stop branch.
                    viewModel.recordStopped.setValue(Boolean.FALSE);
                    // Cleared so that EventListener appends this recording's results to an empty
                    // text.
                    viewModel.content.setValue("");
                    binding.soundWaveView.clear();
                    binding.textHint.setText(R.string.create_hint_recording);
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("accept-audio-volume", Boolean.TRUE);
                    params.put("pid", 1537);
                    eventManager.send("asr.start", new JSONObject(params).toString(), null, 0, 0);
                }
            }, Manifest.permission.RECORD_AUDIO);
        } else {
            // The dialog stays up, and cannot be cancelled, until the recognizer's exit event
            // dismisses it.
            showProgressDialog();
            eventManager.send("asr.stop", null, null, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CreateFragment.requestCode && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            if (!picked.isEmpty()) {
                LocalMedia media = picked.get(0);
                // Uses the real path when there is one, and falls back to getPath when it is null
                // or empty.
                extractAudio(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
            }
        }
    }

    /**
     * Extracts the audio of a video (file or URL) with ffmpeg as 16 kHz mono WAV; AudioExtractTask
     * then starts the recognition.
     */
    public void extractAudio(String video) {
        // Always the same cache file, so each extraction replaces the previous audio; "-y" lets
        // ffmpeg overwrite it without asking.
        String audioPath = new File(requireContext().getCacheDir(), "create_audio.wav").getAbsolutePath();
        AudioExtractTask task = new AudioExtractTask();
        // FragmentCallback gets this fragment and the output path it will need once extraction
        // ends.
        task.listener = new FragmentCallback(this, audioPath);
        // -vn drops the video stream and pcm_s16le writes raw 16-bit little-endian samples into
        // the WAV.
        task.execute(new String[]{"-y", "-i", video, "-vn", "-ac", "1", "-ar", "16000", "-acodec", "pcm_s16le", audioPath});
    }

    public void showProgressDialog() {
        // Built once and reused; setCancelable(false) stops the back key from closing it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.create_recognizing));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * The recognizer's events: the results of one recognition fill the editor, an error goes to
     * the hint and a toast; at exit the recording counts as stopped.
     */
    public static class EventListener implements com.baidu.speech.EventListener {
        public final CreateFragment fragment;

        public EventListener(CreateFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onEvent(String name, String params, byte[] data, int offset, int length) {
            // Events are dropped while the fragment has no binding.
            if (fragment.binding == null) {
                return;
            }
            JSONObject json;
            try {
                // A null params string parses as an empty object, and unparsable text falls back
                // to one, so the opt lookups below return their defaults (0 or "") instead of
                // throwing.
                json = new JSONObject(params == null ? "{}" : params);
            } catch (JSONException e) {
                json = new JSONObject();
            }
            if (EventManager.CALLBACK_VOLUME.equals(name)) {
                fragment.binding.soundWaveView.addVolume(json.optInt("volume-percent"));
            } else if (EventManager.CALLBACK_PARTIAL.equals(name) && "final_result".equals(json.optString("result_type"))) {
                // Only final_result partials are used, and interim guesses are ignored. A missing
                // array gives "", and so does optString(0) on an empty array.
                JSONArray results = json.optJSONArray("results_recognition");
                String text = results == null ? "" : results.optString(0);
                // content gathers this recognition's results (cleared when it starts); the editor shows them
                String old = fragment.viewModel.content.getValue();
                // Appends after a line break: an old "hello" plus the text "world" becomes hello,
                // a line break, then world. The first result is stored alone.
                fragment.viewModel.content.setValue(TextUtils.isEmpty(old) ? text : old + "\n" + text);
                // Copies the joined text into inputText, replacing anything typed since, and the
                // binding then shows it in the editor.
                fragment.viewModel.inputText.setValue(fragment.viewModel.content.getValue());
                // Posted rather than run here, so it runs on a later pass of the main thread,
                // after this event's text changes.
                fragment.binding.scrollView.post(new ScrollToBottomRunnable(this));
            } else if (EventManager.CALLBACK_FINISH.equals(name) && json.optInt("error") != 0) {
                // A finish with a nonzero error code matches here, before the plain finish branch
                // below, so only a clean finish brings back the mode hint.
                String error = fragment.getString(R.string.create_recognition_error, json.optString("desc"));
                fragment.binding.textHint.setText(error);
                ToastUtils.show(fragment.getContext(), error);
            } else if (EventManager.CALLBACK_FINISH.equals(name)) {
                // back to the mode's own hint
                fragment.switchMode(fragment.mode);
            } else if (EventManager.CALLBACK_EXIT.equals(name)) {
                // Only the exit event marks recording as stopped and closes the dialog, whether or
                // not the finish reported an error.
                fragment.viewModel.recordStopped.setValue(Boolean.TRUE);
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * The mode list (item_create).
     */
    public static class ModeAdapter extends BaseQuickAdapter<CreateBean, BaseDataBindingHolder<ItemCreateBinding>> {
        public ModeAdapter() {
            super(R.layout.item_create);
        }

        @Override
        public void convert(@NonNull BaseDataBindingHolder<ItemCreateBinding> holder, CreateBean bean) {
            // Hands the whole bean, with its selected flag and both icons, to the row binding.
            holder.getDataBinding().setCreate(bean);
        }
    }

    /**
     * Writes an edit's text into its LiveData when it differs.
     */
    public static class Watcher implements TextWatcher {
        public final MutableLiveData<String> target;

        public Watcher(MutableLiveData<String> target) {
            this.target = target;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skipping equal text prevents a loop: setting inputText pushes the text into
            // editTitle, which fires this watcher again, and this check ends it there.
            if (!s.toString().equals(target.getValue())) {
                target.setValue(s.toString());
            }
        }
    }
}
