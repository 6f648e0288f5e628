/*
 * Drives the Create tab end to end under Robolectric. It runs against a local backend and a small
 * HTTP host that serves the speech video for the link case. A class-wide setup starts both servers
 * and copies the speech.mp4 resource to a temp file, which the picker result, the link host and
 * the ffmpeg microphone feed all read. Each test builds a fresh MainActivity on tab 1 and acts
 * through CreateFragment's binding, mode and viewModel. Recognition finishes off the main thread,
 * so tests poll with waitFor, which pumps the main looper between checks.
 */
package com.selsaria.tici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selsaria.tici.create.CreateFragment;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.main.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import localstore.AppUtils;
import server.BackendServer;

/**
 * The Create tab (reached from the Home shortcuts): video, link and voice to text, saving as a script,
 * and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTest {
    /** What pocketsphinx hears in src/test/resources/speech.mp4 (espeak-ng speech in an ffmpeg-made video). */
    private static final String SPEECH = "yes no yes no";
    /**
     * Shared by every test: started once in startServers and stopped in stopServers.
     */
    private static BackendServer server;
    private static HttpServer videoHost;
    /**
     * Temp copy of the speech resource, so one real path can be handed to the picker result, the
     * link host and ffmpeg.
     */
    private static File video;

    private MainActivity activity;
    private CreateFragment create;

    @BeforeClass
    public static void startServers() throws Exception {
        // The backend URL is built from whatever port server.port() reports and published as the
        // tici.server system property.
        server = BackendServer.start(0);
        System.setProperty("tici.server", "http://127.0.0.1:" + server.port() + "/");
        video = File.createTempFile("speech", ".mp4");
        try (InputStream in = CreateTest.class.getResourceAsStream("/speech.mp4")) {
            // REPLACE_EXISTING is needed because createTempFile has already made an empty file at
            // this path; without it Files.copy throws FileAlreadyExistsException.
            Files.copy(in, video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // the site a shared link points at
        videoHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Port 0 lets the OS pick a free port, which the link test reads back from getAddress().
        // Each request reads the whole temp file and sends its length as the fixed Content-Length
        // before writing the body.
        videoHost.createContext("/v/speech.mp4", exchange -> {
            byte[] body = Files.readAllBytes(video.toPath());
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        videoHost.start();
    }

    @AfterClass
    public static void stopServers() {
        videoHost.stop(0);
        server.stop();
    }

    @Before
    public void openCreateTab() throws Exception {
        // Toast history is cleared so shownToastCount starts at zero in every test; the
        // save-refusal test depends on exact counts.
        ShadowToast.reset();
        // Granted before the activity is built, so the voice tests record without a prompt; the
        // refusal test revokes it afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Tab 1 is Create; the idle lets it attach before its binding is touched.
        activity.switchTab(1);
        create = activity.createFragment;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1000 times with 20 ms sleeps, about 20 s in all, running posted main-thread work
     * each round so results from worker threads reach the views. The final assertTrue turns a
     * timeout into a failure instead of a hang.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private String editor() {
        return create.binding.editTitle.getText().toString();
    }

    private String hint() {
        return create.binding.textHint.getText().toString();
    }

    @Test
    public void homeShortcutsOpenCreateInTheirModes() {
        activity.switchTab(0);
        idle();
        RecyclerView shortcuts = activity.homeFragment.binding.recyclerView;
        // Shortcut i must open Create in modes[i] with panels[i] the only visible panel: first
        // shortcut gives mode 1 and layoutOne, second mode 3 and layoutThree, third mode 2 and
        // layoutTwo.
        int[] modes = {1, 3, 2};
        View[] panels = {create.binding.layoutOne, create.binding.layoutThree, create.binding.layoutTwo};
        for (int i = 0; i < 3; i++) {
            shortcuts.getChildAt(i).performClick();
            idle();
            assertEquals(1, activity.binding.tabLayout.getCurrentTab());
            assertEquals(modes[i], create.mode);
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, panels[j].getVisibility());
            }
        }
    }

    @Test
    public void pickedVideoBecomesTextInTheEditor() throws Exception {
        create.switchMode(1);
        // Pre-filled text shows that the recognized speech replaces what the editor held rather
        // than being appended.
        create.binding.editTitle.setText("earlier text");
        create.binding.imageCover.performClick();
        // The cover tap starts the picker for a result; answering it with a LocalMedia for the
        // temp video plays out the user choosing that file.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        media.setRealPath(video.getAbsolutePath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The null check keeps the wait from passing before the progress dialog has been created.
        waitFor(() -> create.progressDialog != null && !create.progressDialog.isShowing());
        assertEquals(SPEECH, editor());
        // the editor is on screen, at least three lines high
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, so this also
        // asserts the editor is on screen.
        assertTrue(create.binding.editTitle.getGlobalVisibleRect(shown));
        assertTrue(shown.height() >= 3 * create.binding.editTitle.getLineHeight());
    }

    @Test
    public void linkBecomesTextInTheEditor() throws Exception {
        create.switchMode(3);
        String url = "http://127.0.0.1:" + videoHost.getAddress().getPort() + "/v/speech.mp4";
        // The URL sits inside surrounding share text; the videoUrl assert shows that only the URL
        // is taken from it.
        create.binding.editContent.setText("看看这个视频 " + url + " 复制打开");
        create.binding.textHint.performClick();
        waitFor(() -> !editor().isEmpty() && !create.progressDialog.isShowing());
        assertEquals(SPEECH, editor());
        assertEquals(url, create.viewModel.videoUrl.getValue());
    }

    @Test
    public void voiceBecomesTextInTheEditor() throws Exception {
        // the host's microphone hears the speech of speech.mp4, then ends
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getAbsolutePath(),
                "-f", "s16le", "-ac", "1", "-ar", "16000", "-").start();
        // Decodes the video's audio to raw 16 kHz mono 16-bit little-endian PCM; ffmpeg must be on
        // the PATH, and readAllBytes blocks until it closes its output.
        ByteArrayInputStream speech = new ByteArrayInputStream(ffmpeg.getInputStream().readAllBytes());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // ByteArrayInputStream.read returns -1 once the bytes run out, which is the end of
                // input that lets the recording stop.
                return speech.read(data, offset, size);
            }
        });
        create.switchMode(2);
        create.binding.soundWaveView.performClick();
        // The two waits in order ensure a full start-then-stop cycle happened, not just a stopped
        // state.
        waitFor(() -> !create.viewModel.recordStopped.getValue());
        waitFor(() -> create.viewModel.recordStopped.getValue());
        assertEquals(SPEECH, editor());
    }

    @Test
    public void voiceWithoutTheMicrophoneIsRefused() throws Exception {
        // Denied after setUp granted it, so the tap must go through the permission library's
        // request flow.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        create.switchMode(2);
        create.binding.soundWaveView.performClick();
        Intent[] ask = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the first non-null one is kept
        // in ask[0] and later polls short-circuit instead of reading again.
        waitFor(() -> ask[0] != null || (ask[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Building BridgeActivity from the captured intent and delivering a denied result for
        // request code 1 plays out the user refusing the microphone.
        Robolectric.buildActivity(BridgeActivity.class, ask[0]).setup().get().onRequestPermissionsResult(1,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("录音需要麦克风权限", ShadowToast.getTextOfLatestToast());
        assertTrue(create.viewModel.recordStopped.getValue());
    }

    @Test
    public void voiceShowsTheHostsMissingAudio() throws Exception {
        // No AudioRecord source is set in this test; the hint must report the missing audio, the
        // toast must carry the same text, and the editor stays empty.
        create.switchMode(2);
        create.binding.soundWaveView.performClick();
        waitFor(() -> hint().contains("No audio from the microphone"));
        waitFor(() -> create.viewModel.recordStopped.getValue());
        assertEquals(hint(), ShadowToast.getTextOfLatestToast());
        assertEquals("", editor());
    }

    @Test
    public void textIsSavedAsAScriptWithTheTitleGiven() {
        create.binding.editTitle.setText("line one\nline two");
        create.binding.buttonSubmit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput)).setText("Created title");
        // Submit asks for a title in a dialog; filling textInput and pressing okButton stands for
        // the user.
        dialog.findViewById(R.id.okButton).performClick();
        idle();
        List<ScriptBean> saved = AppUtils.getScripts(activity, "Created title");
        assertEquals(1, saved.size());
        assertEquals("line one\nline two", saved.get(0).getInfo());
        // A successful save clears the editor, and the Home list must show the new script after
        // the tab switch.
        assertEquals("", editor());
        activity.switchTab(0);
        idle();
        assertTrue(activity.homeFragment.scriptFragment.scriptAdapter.getData().stream()
                .anyMatch(s -> "Created title".equals(s.getTitle())));
    }

    @Test
    public void failedExtractionIsShown() throws Exception {
        // A cache path that was never written, so extraction fails and the failure toast must
        // appear.
        create.extractAudio(new File(activity.getCacheDir(), "missing.mp4").getAbsolutePath());
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("音频提取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recognitionErrorIsShownAndTheTextKept() throws Exception {
        create.binding.editTitle.setText("kept");
        // one second of silence: the audio is extracted, nothing is recognized
        File silence = new File(activity.getCacheDir(), "silence.wav");
        // The first 44 bytes are copied from the header table below; the rest stays zero, giving
        // silent samples.
        byte[] wav = new byte[44 + 32000];
        System.arraycopy(new byte[]{'R', 'I', 'F', 'F', (byte) 0x24, 0x7d, 0, 0, 'W', 'A', 'V', 'E', 'f', 'm', 't', ' ',
                16, 0, 0, 0, 1, 0, 1, 0, (byte) 0x80, 0x3e, 0, 0, 0, 0x7d, 0, 0, 2, 0, 16, 0,
                'd', 'a', 't', 'a', 0, 0x7d, 0, 0}, 0, wav, 0, 44);
        Files.write(silence.toPath(), wav);
        create.extractAudio(silence.getAbsolutePath());
        waitFor(() -> create.progressDialog != null && !create.progressDialog.isShowing());
        // The hint is the assertion message so a failure shows what was displayed; the editor
        // keeps its earlier text.
        assertTrue(hint(), hint().contains("No speech recognized"));
        assertEquals("kept", editor());
    }

    @Test
    public void saveIsRefusedWhileRecordingOrWithoutText() throws Exception {
        // the microphone hears silence in real time (3200 bytes a 100 ms) until the recording is stopped
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeping size / 32 ms paces reads at real time: a 640-byte read takes 20 ms.
                    // Returning -1 on interrupt ends the stream when the reading thread is
                    // interrupted.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    return -1;
                }
                return size;
            }
        });
        create.switchMode(2);
        create.binding.soundWaveView.performClick();
        waitFor(() -> !create.viewModel.recordStopped.getValue());
        create.binding.buttonSubmit.performClick();
        // While recording, submit opens no title dialog and shows exactly one toast.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowToast.shownToastCount());
        // The second tap on the wave view stops the recording.
        create.binding.soundWaveView.performClick();
        waitFor(() -> create.viewModel.recordStopped.getValue());
        int toasts = ShadowToast.shownToastCount();
        create.binding.buttonSubmit.performClick();
        // With no text, submit again opens no title dialog: the latest dialog is still the
        // progress dialog, and one more toast appears.
        assertEquals(create.progressDialog, ShadowDialog.getLatestDialog());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // Neither refused attempt may have stored a script with empty info.
        assertTrue(AppUtils.getScripts(activity, "").stream().noneMatch(s -> s.getInfo().isEmpty()));
    }
}
