/*
 * Stand-in for the Baidu speech SDK's recognizer EventManager (the SDK is not served on Maven Central). "asr.start"
 * recognizes the "infile" WAV (16 kHz mono 16-bit) or, without "infile", records the microphone until "asr.stop".
 * The audio goes to Debian's pocketsphinx (pocketsphinx_continuous with its en-us model) and the recognized text
 * comes back as events: asr.ready, asr.volume (when "accept-audio-volume"), asr.partial (final results), asr.finish
 * (error 0, or an error code with "desc") and asr.exit. Where the host gives no audio, asr.finish says so.
 */
package com.baidu.speech;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {

    public static final String ASR_START = "asr.start";
    public static final String ASR_STOP = "asr.stop";
    public static final String CALLBACK_READY = "asr.ready";
    public static final String CALLBACK_VOLUME = "asr.volume";
    public static final String CALLBACK_PARTIAL = "asr.partial";
    public static final String CALLBACK_FINISH = "asr.finish";
    public static final String CALLBACK_EXIT = "asr.exit";

    public static final int ERROR_RECOGNIZER = 2;
    public static final int ERROR_NO_AUDIO = 3;
    public static final int ERROR_NO_MATCH = 7;

    private static final int RATE = 16000;
    /** Longest recording kept, in bytes (60 s of 16 kHz 16-bit mono). */
    private static final int MAX_BYTES = RATE * 2 * 60;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean recording;

    public EventManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Names other than asr.start and asr.stop, such as the SDK's asr.cancel, are ignored.
     */
    public void send(String name, String params, byte[] data, int offset, int length) {
        if (ASR_START.equals(name)) {
            start(params);
        } else if (ASR_STOP.equals(name)) {
            recording = false;
        }
    }

    private void start(String params) {
        final JSONObject json;
        try {
            json = new JSONObject(params == null ? "{}" : params);
        } catch (JSONException e) {
            finish(ERROR_RECOGNIZER, "Bad parameters: " + e.getMessage());
            return;
        }
        // No asr.begin or asr.end events are ever posted, unlike the SDK, which reports when
        // speech starts and stops.
        post(CALLBACK_READY, "{}");
        final String infile = json.optString("infile", "");
        if (!infile.isEmpty()) {
            new Thread(() -> recognize(new File(infile)), "asr-file").start();
        } else {
            recording = true;
            final boolean volume = json.optBoolean("accept-audio-volume", true);
            new Thread(() -> record(volume), "asr-mic").start();
        }
    }

    private void record(boolean volume) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        boolean heard = false;
        AudioRecord audioRecord = null;
        try {
            int size = Math.max(3200, AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT));
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.startRecording();
                byte[] buffer = new byte[size];
                while (recording && pcm.size() < MAX_BYTES) {
                    int n = audioRecord.read(buffer, 0, buffer.length);
                    if (n <= 0) {
                        break;
                    }
                    pcm.write(buffer, 0, n);
                    int peak = 0;
                    for (int i = 0; i + 1 < n; i += 2) {
                        peak = Math.max(peak, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
                    }
                    heard |= peak > 0;
                    if (volume) {
                        post(CALLBACK_VOLUME, "{\"volume-percent\":" + (peak * 100 / 32768) + "}");
                    }
                }
                audioRecord.stop();
            }
        } catch (RuntimeException e) {
            heard = false;
        } finally {
            recording = false;
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
        if (!heard) {
            // nothing but digital silence (or nothing at all) came from the host's microphone
            finish(ERROR_NO_AUDIO, "No audio from the microphone");
            return;
        }
        try {
            File wav = File.createTempFile("asr", ".wav", context.getCacheDir());
            writeWav(wav, pcm.toByteArray());
            recognize(wav);
        } catch (IOException e) {
            finish(ERROR_RECOGNIZER, e.toString());
        }
    }

    private void recognize(File wav) {
        if (!wav.canRead()) {
            finish(ERROR_NO_AUDIO, "No audio file: " + wav);
            return;
        }
        String output;
        int rc;
        try {
            Process process = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getAbsolutePath(),
                    "-logfn", "/dev/null").start();
            process.getOutputStream().close();
            output = readAll(process.getInputStream());
            rc = process.waitFor();
        } catch (IOException e) {
            finish(ERROR_RECOGNIZER, e.toString());
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            finish(ERROR_RECOGNIZER, e.toString());
            return;
        }
        if (rc != 0) {
            finish(ERROR_RECOGNIZER, "pocketsphinx exited with " + rc);
            return;
        }
        boolean any = false;
        for (String line : output.split("\n")) {
            String text = line.trim();
            if (!text.isEmpty()) {
                any = true;
                JSONObject result = new JSONObject();
                try {
                    result.put("result_type", "final_result");
                    result.put("best_result", text);
                    result.put("results_recognition", new JSONArray().put(text));
                } catch (JSONException ignored) {
                    // only strings are put
                }
                // Only final results are sent, one per output line after the process ends, while
                // the SDK also sends partial_result events while speech is still coming in.
                post(CALLBACK_PARTIAL, result.toString());
            }
        }
        if (any) {
            finish(0, "");
        } else {
            finish(ERROR_NO_MATCH, "No speech recognized");
        }
    }

    private void finish(int error, String desc) {
        JSONObject result = new JSONObject();
        try {
            result.put("error", error);
            result.put("desc", desc);
        } catch (JSONException ignored) {
            // only an int and a string are put
        }
        post(CALLBACK_FINISH, result.toString());
        post(CALLBACK_EXIT, "{}");
    }

    private void post(final String name, final String params) {
        mainHandler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(name, params, null, 0, 0);
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void writeWav(File file, byte[] pcm) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm);
        }
    }
}
