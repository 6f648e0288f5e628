/*
 * Drives the login, VIP and settings screens under Robolectric against a local BackendServer
 * started once for the class. Each test checks both what the screens show and what the server
 * recorded. All tests share that server and the userInfo preferences. Tests that need a logged-out
 * start clear the preferences first, and the logged-in ones go through the real login flow via
 * loggedIn. Replies arrive off the main thread, so the helpers pump the main looper while polling.
 * Each test uses its own phone number, so codes, users and orders on the shared server don't
 * collide.
 */
package com.selsaria.tici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import com.alipay.sdk.app.PayTask;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.databinding.ActivityLoginBindingImpl;
import com.selsaria.tici.databinding.ActivitySettingBindingImpl;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.login.LoginVM;
import com.selsaria.tici.my.MyFragment;
import com.selsaria.tici.setting.SettingActivity;
import com.selsaria.tici.vip.VipActivity;
import com.selsaria.tici.vip.VipVM;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import jsonhelper.JsonUtils;
import server.BackendServer;

/** Login, WeChat login, VIP and settings against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Shared by both refusal paths for an unchecked agreement: the login button and the eyeView
     * tap.
     */
    private static final String AGREE_TOAST = "请阅读并同意用户协议和隐私政策";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 is passed and the port is then read back through port(), so the base URL below
        // always matches whatever port the server reports.
        server = BackendServer.start(0);
        // Set before any activity is built, so the app's requests in these tests can reach the
        // local server.
        System.setProperty("tici.server", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clearToasts() {
        // Clears recorded toasts so getTextOfLatestToast only sees toasts raised by the current
        // test.
        ShadowToast.reset();
    }

    private static SharedPreferences prefs() {
        // Tests read the logged-in user as JSON under the userInfo key in this file, and the
        // empty-string default then means no saved user.
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * Polls at most 250 times with a 20 ms sleep, about five seconds, idling the main looper each
     * pass so callbacks posted from network threads run. The test fails if the condition is still
     * false at the end.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Unlike waitFor, this waits a fixed time and asserts nothing, for checking that something did
     * not happen; 500 ms gives ten idle-and-sleep passes.
     */
    private static void idleFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static LoginActivity openLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Drains tasks posted during setup() so the views are settled before the test uses them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Phone and code typed, agreement as given, login pressed; the code is the one the server sent. */
    private static LoginActivity login(String phone, String code, boolean agree) throws InterruptedException {
        LoginActivity activity = openLogin();
        activity.binding.phoneEdit.setText(phone);
        // A null code means fetch a real one: press send, wait for the sent toast, then read the
        // code the server recorded for this phone. An empty string skips sending and submits an
        // empty code.
        if (code == null) {
            // Reset first so a sent toast from an earlier request cannot satisfy the wait.
            ShadowToast.reset();
            activity.binding.sendCodeView.performClick();
            waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
            code = server.sentCode(phone);
        }
        activity.binding.codeEdit.setText(code);
        activity.binding.agreeCheckBox.setChecked(agree);
        ((ActivityLoginBindingImpl) activity.binding).loginButton.performClick();
        // Returns without waiting for the login reply; callers choose what to wait for, since a
        // refused login never finishes the screen.
        return activity;
    }

    private static String loggedIn(String phone) throws InterruptedException {
        LoginActivity activity = login(phone, null, true);
        // The login screen finishing is the success signal, and the saved JSON is read only after
        // it.
        waitFor(activity::isFinishing);
        return prefs().getString("userInfo", "");
    }

    @Test
    public void loginBySmsCode() throws InterruptedException {
        // Starts logged out so the user read at the end can only come from this login.
        prefs().edit().clear().commit();
        LoginActivity activity = openLogin();
        // Each link launches a screen carrying the server's document id. getNextStartedActivity
        // consumes the intent it returns, so the second check sees only the second launch.
        activity.binding.forgotView.performClick();
        assertEquals(BackendServer.AGREEMENT_ID, shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        activity.binding.privacyPolicyView.performClick();
        assertEquals(BackendServer.PRIVACY_ID, shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        activity.binding.phoneEdit.setText("13800000020");
        assertEquals(LoginVM.SEND_CODE_TEXT, activity.binding.sendCodeView.getText().toString());
        activity.binding.sendCodeView.performClick();
        // After sending, the button switches to a countdown that starts at 60s.
        waitFor(() -> "60s".equals(activity.binding.sendCodeView.getText().toString()));
        // Advancing the looper clock by 10 s moves the countdown from 60s to 50s, one step per
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("50s", activity.binding.sendCodeView.getText().toString());
        // Another 51 s makes 61 s in total, past the 60 s countdown, so the button is back to its
        // idle label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals(LoginVM.SEND_CODE_TEXT, activity.binding.sendCodeView.getText().toString());

        activity.binding.codeEdit.setText(server.sentCode("13800000020"));
        activity.binding.agreeCheckBox.setChecked(true);
        ((ActivityLoginBindingImpl) activity.binding).loginButton.performClick();
        waitFor(activity::isFinishing);
        // The saved JSON parses back into the user DTO. In every login test the expected nickname
        // ends in the phone's last four digits, here 0020.
        UserInfoBean.DataDTO user = JsonUtils.fromJson(prefs().getString("userInfo", ""), UserInfoBean.DataDTO.class);
        assertEquals("13800000020", user.getAccount());
        assertEquals("用户0020", user.getNickname());
    }

    @Test
    public void wrongOrMissingCodeIsRefused() throws InterruptedException {
        prefs().edit().clear().commit();
        // The toast is asserted right after the click, with no wait, so an empty code is refused
        // on the spot.
        LoginActivity missing = login("13800000021", "", true);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = openLogin();
        wrong.binding.phoneEdit.setText("13800000021");
        wrong.binding.sendCodeView.performClick();
        // This waits on the server's record rather than a toast, because toasts from the first
        // attempt are still recorded.
        waitFor(() -> server.sentCode("13800000021") != null);
        String code = server.sentCode("13800000021");
        // Picks whichever of two fixed codes differs from the sent one, so the submitted code is
        // always wrong.
        wrong.binding.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        wrong.binding.agreeCheckBox.setChecked(true);
        ((ActivityLoginBindingImpl) wrong.binding).loginButton.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither attempt saved a user or finished its screen.
        assertEquals("", prefs().getString("userInfo", ""));
        assertFalse(missing.isFinishing() || wrong.isFinishing());
    }

    @Test
    public void shortPhoneNumberIsNotLoggedIn() throws InterruptedException {
        prefs().edit().clear().commit();
        // A seven-digit number still goes through login's sending step, whose wait asserts the
        // sent toast. So sending must succeed, and only the login itself is refused.
        LoginActivity activity = login("1380000", null, true);
        // A refusal gives nothing to wait for, so half a second of idling lets any reply land
        // before checking that nothing was saved.
        idleFor(500);
        assertEquals("", prefs().getString("userInfo", ""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void uncheckedAgreementIsRefused() throws InterruptedException {
        prefs().edit().clear().commit();
        // A code is sent first, so assertNotNull below shows the refusal came from the unchecked
        // box and not from a missing code.
        LoginActivity activity = login("13800000022", null, false);
        idleFor(300);
        assertEquals(AGREE_TOAST, ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs().getString("userInfo", ""));
        assertNotNull(server.sentCode("13800000022"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wechatLoginNeedsAgreementThenSdkSaysNotInstalled() {
        LoginActivity activity = openLogin();
        // the login content scrolls the WeChat row fully onto the screen
        ImageView wechat = activity.binding.eyeView;
        // Asks the scrolling parent to bring the whole view on screen; the height comparison below
        // proves it is not clipped.
        wechat.requestRectangleOnScreen(new Rect(0, 0, wechat.getWidth(), wechat.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(wechat.getGlobalVisibleRect(shown));
        assertEquals(wechat.getHeight(), shown.height());
        // Without agreement the tap is refused with the same toast as the login button.
        wechat.performClick();
        assertEquals(AGREE_TOAST, ShadowToast.getTextOfLatestToast());
        // Logs are cleared so the sendReq check below can only match the second tap.
        ShadowLog.clear();
        activity.binding.agreeCheckBox.setChecked(true);
        activity.binding.eyeView.performClick();
        assertFalse(MyApplication.wxApi.isWXAppInstalled());
        // The log entry shows the second tap got past the agreement check and tried to send a
        // request, which the missing app made fail.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq failed")));
    }

    @Test
    public void plansMemberInfoAndPayingLeavesMemberNotVip() throws InterruptedException {
        // Logs in through the real flow so the VIP screen has a saved user to load.
        loggedIn("13800000023");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        VipVM vm = activity.viewModel;
        // Waits for the server's two plans and the user info; unusedText then holds the first
        // plan's value.
        waitFor(() -> activity.binding.recyclerView.getAdapter().getItemCount() == 2 && vm.userInfo.getValue() != null);
        assertEquals("g1", vm.unusedText.getValue());
        assertEquals("用户0023", activity.binding.nicknameView.getText().toString());
        assertEquals("未开通会员", activity.binding.vipTipView.getText().toString());

        // Measure and layout give the list a size so it creates view holders; without them
        // findViewHolderForAdapterPosition returns null.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1000, 2000);
        // Tapping the second plan makes its value the selected one.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("g2", vm.unusedText.getValue());
        activity.binding.yearLayout.performClick();
        assertEquals("2", vm.vipType.getValue());

        // The payment does not complete here, yet an order is recorded. The latest order carries
        // paymentType 1 and the selected plan's value, and neither the local user nor the server
        // user becomes VIP.
        activity.binding.aliPayButton.performClick();
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = server.orders().get(server.orders().size() - 1);
        assertEquals("1", order.get("paymentType"));
        assertEquals("g2", order.get("expandJson"));
        assertEquals(0, vm.userInfo.getValue().getIsVip());
        assertEquals(0, server.user("13800000023").get("isVip"));

        // The other pay button stops early with a not-installed toast.
        activity.binding.wxPayButton.performClick();
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void paidAnswerStillLeavesVipToTheServer() throws InterruptedException {
        loggedIn("13800000026");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Both the user info and the selected plan must be loaded before paying.
        waitFor(() -> activity.viewModel.userInfo.getValue() != null && activity.viewModel.unusedText.getValue() != null);
        // answerPaid is static, so the finally block turns it off again to keep the paid answer
        // out of later tests.
        PayTask.answerPaid(true);
        try {
            // Clearing userInfo lets the wait below detect the refresh that follows the payment
            // reply.
            activity.viewModel.userInfo.setValue(null);
            activity.binding.aliPayButton.performClick();
            waitFor(() -> activity.viewModel.userInfo.getValue() != null);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            // Even after a paid answer the refreshed user is not VIP, and the screen keeps the
            // non-member tip.
            assertEquals(0, activity.viewModel.userInfo.getValue().getIsVip());
            assertEquals("未开通会员", activity.binding.vipTipView.getText().toString());
        } finally {
            PayTask.answerPaid(false);
        }
    }

    @Test
    public void settingsCacheLogoutAndCancel() throws Exception {
        loggedIn("13800000024");
        Context context = RuntimeEnvironment.getApplication();
        // Writes 2048 bytes into the cache dir so the size label has a known amount: 2048 bytes
        // shows as 2.0K.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "junk.bin"))) {
            out.write(new byte[2048]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBindingImpl binding = (ActivitySettingBindingImpl) activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户0024", binding.mNameView.getText().toString());
        assertEquals("2.0K", binding.mCacheSizeView.getText().toString());

        // Confirming the dialog's ok button empties the cache, and the label drops to 0B.
        binding.mClearCacheRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0B", binding.mCacheSizeView.getText().toString());

        // Logout clears the saved user, but the server check shows the account is kept.
        binding.mConfirmLogoutButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        waitFor(activity::isFinishing);
        assertEquals("", prefs().getString("userInfo", ""));
        assertNotNull(server.user("13800000024"));

        // Logs in again because logout finished the screen and cleared the saved user.
        loggedIn("13800000024");
        SettingActivity second = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ActivitySettingBindingImpl) second.binding).mCancelAccountRow.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Confirming the notice closes the dialog, clears the saved user and deletes the account
        // on the server.
        notice.findViewById(R.id.confirm_dialog).performClick();
        waitFor(second::isFinishing);
        assertFalse(notice.isShowing());
        assertEquals("", prefs().getString("userInfo", ""));
        assertNull(server.user("13800000024"));
    }

    @Test
    public void loggedOutSettingsEntriesAskForLogin() {
        prefs().edit().clear().commit();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBindingImpl binding = (ActivitySettingBindingImpl) activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
        // With no saved user, the name row shows the login prompt, and both account actions only
        // toast a request to log in.
        assertEquals("请登录/注册", binding.mNameView.getText().toString());
        binding.mConfirmLogoutButton.performClick();
        assertEquals("您还未登录，请先登录", ShadowToast.getTextOfLatestToast());
        binding.mCancelAccountRow.performClick();
        assertEquals("您还未登录，请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutVipEntryLeadsToLogin() {
        prefs().edit().clear().commit();
        // A bare FragmentActivity hosts MyFragment so the test does not depend on the main screen;
        // commitNow attaches the fragment at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // When logged out, the VIP button opens the login screen.
        fragment.binding.vipButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
