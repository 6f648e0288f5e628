/*
 * Opens each backend-fed screen under Robolectric against a local BackendServer shared by the
 * whole class, then checks what the views show and what the server recorded. Replies come back off
 * the main thread, so waitFor pumps the main looper until a condition holds. Small helpers open an
 * activity, lay out a list row, flatten a view tree's text and read the next started intent, so
 * each test stays a short script of clicks and assertions. A test that changes the server URL puts
 * it back in a finally block.
 */
package com.selsaria.tici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.luck.picture.lib.entity.LocalMedia;
import com.selsaria.tici.about_us.AboutUsActivity;
import com.selsaria.tici.advise.AdviseActivity;
import com.selsaria.tici.customer_service.CustomerServiceActivity;
import com.selsaria.tici.data.BaseResponse;
import com.selsaria.tici.databinding.ActivityAdviseBinding;
import com.selsaria.tici.databinding.ActivityGetVideoBindingImpl;
import com.selsaria.tici.databinding.ActivityRemoveWatermarkBindingImpl;
import com.selsaria.tici.get_video.GetVideoActivity;
import com.selsaria.tici.remove_watermark.RemoveWatermarkActivity;
import com.selsaria.tici.webview.WebViewActivity;

import app.download.Base64BodyConverter;
import app.ui.advise.AdvisePictureCallback;
import cn.jzvd.Jzvd;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.databinding.FragmentMyBindingImpl;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.main.MainActivity;
import com.selsaria.tici.vip.VipActivity;
import com.youth.banner.Banner;
import app.cache.HttpClientConfig;
import org.robolectric.android.controller.ActivityController;
import java.time.Duration;
import java.util.HashMap;
import java.net.ConnectException;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

/**
 * The screens fed by the backend (Home banner, My tab, feedback, about us, documents, customer service, remove
 * watermark, video) and the rules they rest on, against the running replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        // aFailedCallEndsWithItsNetworkError points this property elsewhere for a while and then
        // restores this same value.
        System.setProperty("tici.server", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on an IO thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks once before sleeping, so a condition that already holds costs no wait. Otherwise
        // it makes at most 250 passes of 20 ms, about five seconds.
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 250 && !met; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        // The failure message carries the latest toast, showing what the screen last reported.
        assertTrue("timed out; toast: " + ShadowToast.getTextOfLatestToast(), met);
    }

    static <A extends Activity> A open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // Measure and layout give the list a 1080 by 1920 size so it binds view holders; without
        // them the lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects text depth-first, each TextView's text followed by '|', so a row with labels a and
     * b reads "a|b|". Buttons count too, since they are TextViews.
     */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static Intent started(View view) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch,
        // or null when none is pending.
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    /**
     * Fills both feedback fields; the contact is always the same, so tests vary only the content.
     */
    static ActivityAdviseBinding advise(AdviseActivity activity, String content) {
        activity.binding.feedbackEdit.setText(content);
        activity.binding.contactEdit.setText("13800000000");
        return activity.binding;
    }

    @Test
    public void feedbackWithPhotoIsStoredOnServer() throws Exception {
        AdviseActivity activity = open(AdviseActivity.class, null);
        ActivityAdviseBinding binding = advise(activity, "字幕太小");
        RecyclerView photos = binding.recyclerView;
        // Row 0 is the add-photo placeholder, and tapping it launches the picture selector
        // library's activity.
        row(photos, 0).findViewById(R.id.add_photo_iv).performClick();
        assertTrue(started(photos).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/a.jpg");
        media.setAndroidQToPath("/sdcard/a.jpg");
        // Calls the result callback directly instead of going through the selector. The chosen
        // path lands before the placeholder, which stays last.
        new AdvisePictureCallback(activity, 0).onResult(Collections.singletonList(media));
        assertEquals("[/sdcard/a.jpg, " + R.drawable.ico_add_photo + "]", activity.photoList.toString());
        binding.submitButton.performClick();
        // The server records the message, with the photo path as its images field.
        waitFor(() -> server.messages().size() == 1);
        Map<String, String> message = server.messages().get(0);
        assertEquals("字幕太小", message.get("content"));
        assertEquals("13800000000", message.get("contact"));
        assertEquals("/sdcard/a.jpg", message.get("images"));
        // After the success toast the form resets: the text is empty and the photo list holds only
        // the placeholder.
        waitFor(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", binding.feedbackEdit.getText().toString());
        assertEquals("[" + R.drawable.ico_add_photo + "]", activity.photoList.toString());
    }

    @Test
    public void feedbackPhotoRemovedKeepsOnePlaceholder() {
        AdviseActivity activity = open(AdviseActivity.class, null);
        // Puts a photo before the placeholder by hand; deleting it must leave the placeholder as
        // the only entry.
        activity.photoList.add(0, "/sdcard/b.jpg");
        activity.photoAdapter.notifyDataSetChanged();
        row(activity.binding.recyclerView, 0).findViewById(R.id.delete_iv).performClick();
        assertEquals("[" + R.drawable.ico_add_photo + "]", activity.photoList.toString());
    }

    @Test
    public void feedbackCounterFollowsText() {
        AdviseActivity activity = open(AdviseActivity.class, null);
        // "twelve chars" has 12 characters, so the counter reads 12/200 in the view model and on
        // screen.
        advise(activity, "twelve chars");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/200", activity.viewModel.textCount.getValue());
        assertTrue(texts(activity.binding.getRoot()).contains("12/200|"));
    }

    @Test
    public void refusedFeedbackShowsServerMessage() throws Exception {
        // Counts messages before submitting, so the check holds whatever earlier tests stored.
        int before = server.messages().size();
        AdviseActivity activity = open(AdviseActivity.class, null);
        // Whitespace-only content must not be stored; the refusal toast is awaited because it may
        // arrive asynchronously.
        advise(activity, "  ").submitButton.performClick();
        waitFor(() -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.messages().size());
    }

    @Test
    public void aFailedCallEndsWithItsNetworkError() {
        // Port 1 on loopback normally has no listener, so the connection is refused. The test
        // relies on the service reading the property per call.
        System.setProperty("tici.server", "http://127.0.0.1:1/");
        try {
            // test() subscribes, and awaitDone blocks up to 10 s for the terminal event, which
            // must be a ConnectException itself.
            HttpClientConfig.service.getBanner(new HashMap<>()).test()
                    .awaitDone(10, TimeUnit.SECONDS).assertError(ConnectException.class);
        } finally {
            // Restored so later tests reach the server again.
            System.setProperty("tici.server", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    @Test
    public void aboutUsOpensPrivacyPolicy() {
        AboutUsActivity activity = open(AboutUsActivity.class, null);
        RecyclerView list = activity.binding.recyclerView;
        // The first row shows the version label, then its value.
        assertEquals("当前版本|V1.0|", texts(row(list, 0)));
        row(list, 1).performClick();
        Intent intent = started(list);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(BackendServer.PRIVACY_ID, intent.getStringExtra("id"));
    }

    @Test
    public void documentScreenShowsServerDocument() throws Exception {
        // The intent's title differs from the document's own title, and the screen must show the
        // server's title once the document loads.
        Intent intent = new Intent().putExtra("id", BackendServer.AGREEMENT_ID).putExtra("title", "服务协议");
        WebViewActivity activity = open(WebViewActivity.class, intent);
        waitFor(() -> "用户协议".equals(activity.viewModel.title.getValue()));
        assertTrue(texts(activity.binding.headerLayout).contains("用户协议|"));
        // The shadow keeps the data of the last loadDataWithBaseURL call, so the document HTML can
        // be checked.
        assertTrue(shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL().data.contains("<h3>用户协议</h3>"));
        // The header's first child finishes the screen.
        activity.binding.headerLayout.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceRowsFromServer() throws Exception {
        CustomerServiceActivity activity = open(CustomerServiceActivity.class, null);
        RecyclerView list = activity.binding.recyclerView;
        // Waits on the view model's data, not the list, since rows appear only after the reply
        // arrives.
        waitFor(() -> "10001".equals(activity.viewModel.services.get(0).getNum()));
        // Each row flattens to name, number and type label.
        assertEquals("客服QQ 1|10001|QQ|", texts(row(list, 0)));
        assertEquals("客服QQ 2|10002|QQ|", texts(row(list, 1)));
        assertEquals("客服邮箱|support@example.com|邮箱|", texts(row(list, 2)));
    }

    static ActivityRemoveWatermarkBindingImpl parse(String text) {
        RemoveWatermarkActivity activity = open(RemoveWatermarkActivity.class, null);
        ActivityRemoveWatermarkBindingImpl binding = (ActivityRemoveWatermarkBindingImpl) activity.binding;
        binding.mboundView2.setText(text);
        binding.mboundView3.performClick();
        return binding;
    }

    @Test
    public void parsedLinkOpensVideoScreen() throws Exception {
        // The URL sits inside other text; parsing picks it out and passes it unchanged as the url
        // extra.
        ActivityRemoveWatermarkBindingImpl binding = parse("复制这段话 https://v.example.com/v/123.mp4 打开看看");
        Intent[] intent = new Intent[1];
        // The array lets the lambda keep the intent it polled, since started() consumes it.
        waitFor(() -> (intent[0] = started(binding.getRoot())) != null);
        assertEquals(GetVideoActivity.class.getName(), intent[0].getComponent().getClassName());
        assertEquals("https://v.example.com/v/123.mp4", intent[0].getStringExtra("url"));
    }

    @Test
    public void linkWithoutUrlIsRefused() throws Exception {
        // Text without a URL only raises a toast, and no screen is started.
        View root = parse("没有链接的文字").getRoot();
        waitFor(() -> "未识别到视频链接".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(root));
    }

    @Test
    public void base64JsonBodyIsDecoded() throws Exception {
        // The JSON is Base64-encoded to feed the converter a text body, and it must decode back
        // into the response fields.
        String json = "{\"statusCode\":2,\"message\":\"余额不足\"}";
        String body = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        Gson gson = new Gson();
        BaseResponse reply = new Base64BodyConverter<>(gson, gson.getAdapter(BaseResponse.class))
                .convert(ResponseBody.create(MediaType.get("text/plain"), body));
        assertEquals(2, reply.getStatusCode());
        assertEquals("余额不足", reply.getMessage());
    }

    static GetVideoActivity video() {
        // Any file the server serves works as the video URL, so the banner image is used.
        String url = "http://127.0.0.1:" + server.port() + "/banner/1.png";
        return open(GetVideoActivity.class, new Intent().putExtra("url", url));
    }

    @Test
    public void videoPlaysAndSaveRequestsDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting storage up front lets the save go straight to the download manager with no
        // permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GetVideoActivity activity = video();
        assertEquals(activity.binding.videoPlayer, Jzvd.CURRENT_JZVD);
        activity.binding.actionButton.performClick();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The save click enqueues a single download of the given URL.
        waitFor(() -> shadowOf(manager).getRequestCount() == 1);
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/banner/1.png"));
        assertEquals("开始保存，请稍后", ShadowToast.getTextOfLatestToast());
        // The request is marked successful, then completion is broadcast. The broadcast is re-sent
        // on each pass until the saved toast appears.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitFor(() -> {
            activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            shadowOf(Looper.getMainLooper()).idle();
            return "视频已保存到相册".equals(ShadowToast.getTextOfLatestToast());
        });
        // The last broadcast asks the media scanner to index a file under the DCIM folder.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(scan.getData().getPath().startsWith("/sdcard/DCIM/"));
        ((ActivityGetVideoBindingImpl) activity.binding).mboundView1.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStoragePermissionSavesNothing() throws Exception {
        GetVideoActivity activity = video();
        // With no grant, AndPermission starts its BridgeActivity to ask; that intent is caught
        // here.
        activity.binding.actionButton.performClick();
        Intent[] ask = new Intent[1];
        waitFor(() -> (ask[0] = started(activity.binding.getRoot())) != null);
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Builds the bridge activity from the caught intent and delivers a denial for both
        // permissions, with request code 1.
        Robolectric.buildActivity(BridgeActivity.class, ask[0]).setup().get()
                .onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A denial ends in a toast, and no download is enqueued.
        waitFor(() -> "保存视频需要SD卡读写权限".equals(ShadowToast.getTextOfLatestToast()));
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }

    @Test
    public void homeBannerShowsServerImagesAndAutoPlays() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        Banner banner = main.homeFragment.binding.banner;
        // Waits until both server images reach the banner; the first is the server's banner file
        // URL.
        waitFor(() -> banner.images.size() == 2);
        assertEquals("http://127.0.0.1:" + server.port() + "/banner/1.png", banner.images.get(0));
        assertEquals(0, banner.viewPager.getCurrentItem());
        // Three seconds of looper time moves the banner from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, banner.viewPager.getCurrentItem());
    }

    @Test
    public void myTabShowsAccountAndOpensEntries() throws Exception {
        // The controller is kept so the test can pause and resume the activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentMyBindingImpl my = (FragmentMyBindingImpl) main.myFragment.binding;
        assertEquals("请登录/注册", my.mboundView1.getText().toString());
        // While logged out, the avatar opens the login screen.
        my.avatarImage.performClick();
        assertEquals(LoginActivity.class.getName(), started(my.getRoot()).getComponent().getClassName());
        // Logs in through the API directly: send a code, check it, then log in, all with type 3.
        // The returned data is saved as userInfo JSON in the activity's preferences.
        Map<String, String> form = new HashMap<>();
        form.put("account", "13900001234");
        form.put("type", "3");
        HttpClientConfig.service.sendCode(form).blockingFirst();
        form.put("code", server.sentCode("13900001234"));
        HttpClientConfig.service.checkCode(form).blockingFirst();
        LoginBean login = HttpClientConfig.service.login(form).blockingFirst();
        main.preferences.edit().putString("userInfo", new Gson().toJson(login.getData())).commit();
        // The test relies on the resume refreshing the fragment from the saved user, showing its
        // nickname and level.
        controller.pause().resume();
        waitFor(() -> "用户1234".equals(my.mboundView1.getText().toString()));
        assertEquals("普通用户", my.vipLevelText.getText().toString());
        my.vipButton.performClick();
        assertEquals(VipActivity.class.getName(), started(my.getRoot()).getComponent().getClassName());
        // Row 3 of the entry list opens customer service.
        row(my.recyclerView, 3).performClick();
        assertEquals(CustomerServiceActivity.class.getName(), started(my.getRoot()).getComponent().getClassName());
    }
}
