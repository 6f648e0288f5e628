/*
 * Robolectric tests of the start flow: the privacy dialog SplashActivity shows on first run, its
 * agree and disagree buttons, its two document links, the timed move to MainActivity once consent
 * is stored in the "userInfo" preferences, and MainActivity's tab switching and recreation. One
 * BackendServer serves the whole class, and its address is published through the "tici.server"
 * system property before any activity starts. Robolectric gives each test a fresh application, so
 * the first-run tests see no stored consent, while the later-run test seeds it itself; queued work
 * is driven through the main looper's shadow.
 */
package com.selsaria.tici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.selsaria.tici.main.MainActivity;
import com.selsaria.tici.splash.SplashActivity;
import com.selsaria.tici.webview.WebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static BackendServer server;

    // The app builds its one MainService from "tici.server" when the first screen starts; the
    // server runs so that address holds for every test class after this one.
    @BeforeClass
    public static void startServer() {
        // The base URL is built from server.port(), not from the argument passed to start, so it
        // carries whatever port the server reports, followed by a trailing slash.
        server = BackendServer.start(0);
        System.setProperty("tici.server", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The tests read and seed the "userPrivacy" flag through this file, so its name and mode must
     * match the ones the app uses or the asserts see a different store.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * A fresh splash must show the dialog, which holds only while no consent is stored; idling
     * after the click runs the work the click posted, such as starting Main and finishing, before
     * the caller asserts.
     */
    private SplashActivity clickPrivacy(int buttonId) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.privacyDialog.isShowing());
        splash.privacyDialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    // First run, agree -> Main, and the choice is remembered.
    @Test
    public void firstRunAgreeOpensMain() {
        SplashActivity splash = clickPrivacy(R.id.privacy_agree);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The default is false, so this fails when the key was never written as well as when it
        // was written false.
        assertTrue(prefs().getBoolean("userPrivacy", false));
    }

    // First run, disagree -> the splash closes, nothing else opens.
    @Test
    public void firstRunDisagreeCloses() {
        SplashActivity splash = clickPrivacy(R.id.privacy_disagree);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity pops the oldest recorded start, so null means the disagree path
        // started nothing at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(prefs().getBoolean("userPrivacy", false));
    }

    // The dialog's two links open the document screen with their document.
    @Test
    public void privacyLinksOpenDocuments() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView text = splash.privacyDialog.findViewById(R.id.privacy_tv);
        Spanned spanned = (Spanned) text.getText();
        // The links are found as ClickableSpans over the whole text; exactly two are expected.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(text);
            // Each click's intent is popped before the next click, so the two links are checked
            // one at a time and a second start cannot be mistaken for the first.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            // Only the length of the "id" extra is checked, 32 characters, not its value.
            assertEquals(32, next.getStringExtra("id").length());
        }
    }

    // A later run shows no dialog and opens Main after three seconds.
    @Test
    public void laterRunOpensMainAfterTimer() {
        // commit() writes before returning, so the splash created on the next line already reads
        // true.
        prefs().edit().putBoolean("userPrivacy", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(splash.privacyDialog);
        // At 2500 ms nothing has started; the next 500 ms bring the clock to 3000 ms, so a start
        // delayed by three seconds is due and runs within that idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // Three tabs over the frame; switchTab shows the chosen tab's fragment and title.
    @Test
    public void mainShowsThreeTabsAndSwitches() {
        // The controller is kept so the same activity can be recreated at the end of the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(3, main.binding.tabLayout.getTabCount());
        assertFalse(main.homeFragment.isHidden());
        assertTrue(main.myFragment.isHidden());
        // Index 2 is the third tab; idling applies the fragment hide and show work the switch
        // queued, before the asserts read isHidden.
        main.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.homeFragment.isHidden());
        assertFalse(main.myFragment.isHidden());
        assertEquals(2, main.binding.tabLayout.getCurrentTab());
        assertEquals(main.getString(R.string.tab_my), main.binding.titleView.getText().toString());

        // Recreated (a rotation), the screen comes back: the system can rebuild the restored HomeFragment.
        main = controller.recreate().get();
        assertFalse(main.homeFragment.isHidden());
    }
}
