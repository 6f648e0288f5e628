/*
 * Exercises the teleprompter: the plate activity that shows a script on screen, the floating
 * overlay window opened through FloatDialogs, and the folder screen's choice between them. Native
 * graphics mode gives views real sizes, so scroll positions and heights can be compared. setUp
 * stores two folders and two scripts, one at top level and one in folder 8, for the panels to
 * list. Timed behaviour such as the countdown and the scrolling runs by advancing the main looper
 * clock with idle, and overlays are found by scanning the shadow window manager for a marker id.
 */
package com.selsaria.tici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.folder_item.FolderItemActivity;
import com.selsaria.tici.main.MainActivity;
import com.selsaria.tici.tici_plate.ScriptItemAdapter;
import com.selsaria.tici.tici_plate.TiciPlateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.cache.AppConstants;
import app.download.FloatDialogs;
import localstore.AppUtils;

/** Prompting a script on the plate screen and in the floating window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrompterTest {
    /**
     * 120 lines, enough that the script is taller than the scroll view so scrolling can be
     * observed.
     */
    private static final String LONG;

    static {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i <= 120; i++) {
            b.append("Line ").append(i).append(" of the speech\n");
        }
        LONG = b.toString();
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Folder 8 holds one script and folder 9 none; the panel tests open both and expect 1 and
        // 0 rows.
        AppUtils.saveFolder(app, new FolderBean(8L, "", "Box", "2024-01-01 10:00", 1));
        AppUtils.saveFolder(app, new FolderBean(9L, "", "Empty", "2024-01-01 10:00", 1));
        saveScript(21L, "", "Short", "Short text");
        saveScript(22L, "8", "Inside", "Inside text");
    }

    private void saveScript(long id, String folder, String title, String info) {
        // The sixth field is the length of info as a string; the date is fixed.
        AppUtils.saveScript(app, new ScriptBean(id, "", folder, title, info, "" + info.length(), "2024-01-01 10:00", 1));
    }

    private static void idle(long ms) {
        // idleFor advances the looper clock as well as running due tasks, so delayed posts such as
        // countdown ticks and scroll steps run as if ms had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The row of a script/folder list whose title is title, scrolled into view. */
    private static View row(RecyclerView list, String title) {
        // Searches the adapter data rather than visible children, since off-screen rows have no
        // view; scrolling to the match and idling lets the list bind it so
        // findViewHolderForAdapterPosition returns a holder.
        List<ScriptFolderBean> data = ((ScriptItemAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(data.get(i).getTitle())) {
                list.scrollToPosition(i);
                idle(10);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // A missing title fails here rather than as a NullPointerException later.
        throw new AssertionError("no row " + title);
    }

    /** The overlay windows added to the window manager that hold the view with this id. */
    private static List<View> windows(Context context, int id) {
        // The shadow window manager keeps every view added to it, so overlays can be found without
        // a reference from FloatDialogs.
        ShadowWindowManagerImpl wm = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        List<View> found = new ArrayList<>();
        // Overlay kinds are told apart by an id only they contain: messageTextView for the float
        // window, ivFloatReturn for the list panel, tvEnsureAdjust for the settings panel.
        for (View v : wm.getViews()) {
            if (v.findViewById(id) != null) {
                found.add(v);
            }
        }
        return found;
    }

    private static void drag(View v, float dx, float dy) {
        // A DOWN at (100, 100) then one MOVE by (dx, dy); no UP is sent, and callers read the
        // layout params right after the move.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
    }

    /**
     * Opens the first row's item_btn menu on the folder screen and presses the given choice in the
     * dialog; in folder 8 the first row is the Inside script.
     */
    private void chooseInFolder(FolderItemActivity a, int choiceButton) {
        RecyclerView list = a.binding.recyclerView;
        idle(10);
        list.getChildAt(0).findViewById(R.id.item_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(choiceButton).performClick();
        idle(10);
    }

    @Test
    public void choiceOpensPlateOrFloatWindowAndAsksForTheOverlayPermission() {
        FolderItemActivity a = Robolectric.buildActivity(FolderItemActivity.class,
                new Intent(app, FolderItemActivity.class).putExtra("folderId", "8")).setup().get();

        // Choice 2 starts the plate with the script's text as the info extra.
        chooseInFolder(a, R.id.txtTextChoiceButton2);
        Intent plate = shadowOf(a).getNextStartedActivity();
        assertEquals(TiciPlateActivity.class.getName(), plate.getComponent().getClassName());
        assertEquals("Inside text", plate.getStringExtra("info"));

        // Without overlay permission, choice 1 sends the user to the overlay settings screen and
        // adds no window.
        ShadowSettings.setCanDrawOverlays(false);
        chooseInFolder(a, R.id.txtTextChoiceButton1);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(windows(a, R.id.messageTextView).isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        // With permission, the same choice adds a float window showing the script; it is closed
        // before the test ends.
        chooseInFolder(a, R.id.txtTextChoiceButton1);
        View window = windows(a, R.id.messageTextView).get(0);
        assertEquals("Inside text", ((TextView) window.findViewById(R.id.messageTextView)).getText().toString());
        window.findViewById(R.id.imageViewClose).performClick();
    }

    @Test
    @Config(qualifiers = "land")
    public void plateShowsTheTextCountsDownScrollsAndItsPanelsAct() {
        // The controller is kept so the activity can be recreated for the configuration change at
        // the end.
        ActivityController<TiciPlateActivity> controller = Robolectric.buildActivity(TiciPlateActivity.class,
                new Intent(app, TiciPlateActivity.class).putExtra("info", LONG)).setup();
        TiciPlateActivity p = controller.get();
        idle(10);
        assertEquals(LONG, p.binding.scriptText.getText().toString());

        // Play shows a countdown starting at "3" with the text at the top; after 5 s of looper
        // time the countdown is hidden and scrolling has begun.
        p.binding.playButton.performClick();
        idle(10);
        assertEquals(View.VISIBLE, p.binding.countdownText.getVisibility());
        assertEquals("3", p.binding.countdownText.getText().toString());
        assertEquals(0, p.binding.scrollView.getScrollY());
        idle(5000);
        assertEquals(View.GONE, p.binding.countdownText.getVisibility());
        assertTrue(p.binding.scrollView.getScrollY() > 0);
        // A second play tap stops scrolling: another second leaves the position unchanged.
        p.binding.playButton.performClick();
        int stoppedAt = p.binding.scrollView.getScrollY();
        idle(1000);
        assertEquals(stoppedAt, p.binding.scrollView.getScrollY());

        // style panel
        p.binding.toolButton.performClick();
        View tool = p.findViewById(R.id.tci_plate_tool_layout);
        assertEquals(View.VISIBLE, tool.getVisibility());
        idle(10);
        // Colour items follow AppConstants.colors order: text item 2 applies entry 2, background
        // item 1 applies entry 1.
        p.binding.settingsPanel.textColorList.getChildAt(2).performClick();
        assertEquals(Color.parseColor(AppConstants.colors.get(2)), p.binding.scriptText.getCurrentTextColor());
        p.binding.settingsPanel.backgroundColorList.getChildAt(1).performClick();
        assertEquals(Color.parseColor(AppConstants.colors.get(1)),
                ((ColorDrawable) p.binding.plateBackground.getBackground()).getColor());
        // Progress 40 gives background alpha 0.4 and the label "40".
        p.binding.settingsPanel.alphaSeekBar.setProgress(40);
        assertEquals(0.4f, p.binding.plateBackground.getAlpha(), 0.001f);
        assertEquals("40", p.binding.settingsPanel.alphaValueText.getText().toString());
        // Reset restores full opacity, white text and a scrollDelay of 50.
        p.binding.settingsPanel.resetStyleButton.performClick();
        assertEquals(1f, p.binding.plateBackground.getAlpha(), 0.001f);
        assertEquals(Color.WHITE, p.binding.scriptText.getCurrentTextColor());
        assertEquals(50, p.scrollDelay);
        p.binding.settingsPanel.closeButton.performClick();
        assertEquals(View.GONE, tool.getVisibility());

        // script/folder panel
        p.binding.panelButton.performClick();
        View panel = p.findViewById(R.id.layout_function_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView list = p.binding.folderPanel.scriptList;
        // In this panel a script row's item_delete_btn loads that script into the plate; Short
        // replaces the long text.
        row(list, "Short").findViewById(R.id.item_delete_btn).performClick();
        idle(10);
        assertEquals("Short text", p.binding.scriptText.getText().toString());
        int top = list.getAdapter().getItemCount();
        // A folder row's button opens the folder, listing its single script; refresh goes back to
        // the top-level list with its earlier count.
        row(list, "Box").findViewById(R.id.item_delete_btn).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(row(list, "Inside"));
        p.binding.folderPanel.refreshButton.performClick();
        assertEquals(top, list.getAdapter().getItemCount());
        // The empty folder lists nothing.
        row(list, "Empty").findViewById(R.id.item_delete_btn).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        p.binding.folderPanel.refreshButton.performClick();
        p.binding.folderPanel.closeButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // rotate: the system applies portrait, and the same plate keeps it and the picked script
        p.binding.rotateButton.performClick();
        // Rotate requests portrait; the qualifier change plus configurationChange play out the
        // system applying it, and the recreated activity must keep portrait and the Short script.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, p.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        p = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, p.getRequestedOrientation());
        assertEquals("Short text", p.binding.scriptText.getText().toString());
    }

    @Test
    public void floatingWindowDragsResizesRotatesScrollsAndOpensItsPanels() {
        ShadowSettings.setCanDrawOverlays(true);
        // The float window is shown over an activity, so a plate activity is built to serve as
        // that context.
        Activity a = Robolectric.buildActivity(TiciPlateActivity.class,
                new Intent(app, TiciPlateActivity.class).putExtra("info", "x")).setup().get();
        FloatDialogs.showFloatWindow(a, LONG);
        idle(10);
        View w = windows(a, R.id.messageTextView).get(0);
        TextView message = w.findViewById(R.id.messageTextView);
        assertEquals(LONG, message.getText().toString());
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
        // Starting position and size are kept so each drag is checked as a difference.
        int x = lp.x, y = lp.y, width = lp.width, height = lp.height;
        // Dragging viewDrag by (30, 40) moves the window by the same amounts.
        drag(w.findViewById(R.id.viewDrag), 30, 40);
        assertEquals(x + 30, lp.x);
        assertEquals(y + 40, lp.y);
        // Dragging the resize handle by (-20, -10) shrinks width and height by those amounts.
        drag(w.findViewById(R.id.imageViewResize), -20, -10);
        assertEquals(width - 20, lp.width);
        assertEquals(height - 10, lp.height);
        // A drag of (-5000, -5000) is not applied: the size stays at the previous values.
        drag(w.findViewById(R.id.imageViewResize), -5000, -5000);
        assertEquals(width - 20, lp.width);
        assertEquals(height - 10, lp.height);
        w.findViewById(R.id.imageViewRotate).performClick();
        idle(10);
        assertEquals(-90f, w.findViewById(R.id.scrollView).getRotation(), 0f);

        NestedScrollView scroll = w.findViewById(R.id.scrollView);
        // On/off starts the same countdown as the plate, followed by scrolling.
        w.findViewById(R.id.imageViewOnOff).performClick();
        idle(10);
        assertEquals(View.VISIBLE, w.findViewById(R.id.textCountDown).getVisibility());
        idle(5000);
        assertTrue(scroll.getScrollY() > 0);

        // list panel: a script replaces the text, a folder opens, return goes back, close removes it
        w.findViewById(R.id.imageViewList).performClick();
        idle(10);
        View listWindow = windows(a, R.id.ivFloatReturn).get(0);
        RecyclerView list = listWindow.findViewById(R.id.recyclerView);
        int top = list.getAdapter().getItemCount();
        // Tapping a script name replaces the float text; tapping a folder lists its one script;
        // return restores the top-level count.
        row(list, "Short").findViewById(R.id.txtScrollName).performClick();
        assertEquals("Short text", message.getText().toString());
        row(list, "Box").findViewById(R.id.txtScrollName).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        listWindow.findViewById(R.id.ivFloatReturn).performClick();
        assertEquals(top, list.getAdapter().getItemCount());
        // Close removes the list overlay from the window manager.
        listWindow.findViewById(R.id.ivFloatClose).performClick();
        assertTrue(windows(a, R.id.ivFloatReturn).isEmpty());

        // settings panel
        w.findViewById(R.id.imageViewSetting).performClick();
        idle(10);
        View settings = windows(a, R.id.tvEnsureAdjust).get(0);
        // Background settings are applied to layout_float, not to the whole overlay.
        View layout = w.findViewById(R.id.layout_float);
        ((RecyclerView) settings.findViewById(R.id.colorRecyclerView)).getChildAt(3).performClick();
        // Text colour item 3 applies AppConstants.colors entry 3.
        assertEquals(Color.parseColor(AppConstants.colors.get(3)), message.getCurrentTextColor());
        ((RecyclerView) settings.findViewById(R.id.colorRecyclerViewBg)).getChildAt(1).performClick();
        assertEquals(Color.parseColor(AppConstants.colors.get(1)), ((ColorDrawable) layout.getBackground()).getColor());
        ((SeekBar) settings.findViewById(R.id.seekBar_bg_opacity)).setProgress(50);
        // Opacity progress 50 sets layout_float's alpha to 0.5.
        assertEquals(0.5f, layout.getAlpha(), 0.001f);
        // tvTextSettings resets: full opacity and white text.
        settings.findViewById(R.id.tvTextSettings).performClick();
        assertEquals(1f, layout.getAlpha(), 0.001f);
        assertEquals(Color.WHITE, message.getCurrentTextColor());
        settings.findViewById(R.id.ivFloatClose).performClick();
        assertTrue(windows(a, R.id.tvEnsureAdjust).isEmpty());

        // tapping the text brings the app back and closes the window
        message.performClick();
        // Tapping the text starts MainActivity through the application and removes the float
        // window.
        idle(10);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(windows(a, R.id.messageTextView).isEmpty());
    }

    @Test
    public void plateScrollStopsAtTheEndOfTheText() {
        TiciPlateActivity p = Robolectric.buildActivity(TiciPlateActivity.class,
                new Intent(app, TiciPlateActivity.class).putExtra("info", LONG)).setup().get();
        p.binding.playButton.performClick();
        // Two minutes of looper time scrolls through all 120 lines; scrolling must stop at the
        // maximum offset, text height minus scroll view height.
        idle(120_000);
        int end = p.binding.scriptText.getHeight() - p.binding.scrollView.getHeight();
        assertTrue(end > 0);
        assertEquals(end, p.binding.scrollView.getScrollY());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void speedAndSizeComeFromTheSeekBars() {
        // xhdpi fixes the density, so the text size in pixels is predictable.
        TiciPlateActivity p = Robolectric.buildActivity(TiciPlateActivity.class,
                new Intent(app, TiciPlateActivity.class).putExtra("info", LONG)).setup().get();
        p.binding.settingsPanel.speedSeekBar.setProgress(80);
        // Speed progress 80 gives a scrollDelay of 20, and the label shows the progress.
        assertEquals(20, p.scrollDelay);
        assertEquals("80", p.binding.settingsPanel.speedValueText.getText().toString());
        p.binding.settingsPanel.textSizeSeekBar.setProgress(61);
        // Text size progress 61 gives 62 px at this density; the label again shows the progress.
        assertEquals(62f, p.binding.scriptText.getTextSize(), 0.01f);
        assertEquals("61", p.binding.settingsPanel.textSizeValueText.getText().toString());
    }

    @Test
    public void closingTheFloatWindowStopsItsScrollSoTheNextOneStartsUpright() {
        // Three windows in turn check that closing one, by its close button or by tapping its
        // text, leaves nothing running into the next.
        ShadowSettings.setCanDrawOverlays(true);
        Activity a = Robolectric.buildActivity(TiciPlateActivity.class,
                new Intent(app, TiciPlateActivity.class).putExtra("info", "x")).setup().get();
        FloatDialogs.showFloatWindow(a, LONG);
        idle(10);
        View first = windows(a, R.id.messageTextView).get(0);
        first.findViewById(R.id.imageViewOnOff).performClick();
        // The first window is closed while scrolling and rotated.
        first.findViewById(R.id.imageViewRotate).performClick();
        idle(5000);
        first.findViewById(R.id.imageViewClose).performClick();

        FloatDialogs.showFloatWindow(a, LONG);
        idle(10);
        View second = windows(a, R.id.messageTextView).get(0);
        second.findViewById(R.id.imageViewOnOff).performClick();
        idle(10);
        // The second window must restart with the countdown, and from upright one rotate gives -90
        // degrees, not a turn added to the first window's.
        assertEquals(View.VISIBLE, second.findViewById(R.id.textCountDown).getVisibility());
        second.findViewById(R.id.imageViewRotate).performClick();
        idle(10);
        assertEquals(-90f, second.findViewById(R.id.scrollView).getRotation(), 0f);
        idle(5000);
        // Tapping the text closes the second window the other way.
        second.findViewById(R.id.messageTextView).performClick();

        FloatDialogs.showFloatWindow(a, LONG);
        idle(10);
        View third = windows(a, R.id.messageTextView).get(0);
        third.findViewById(R.id.imageViewOnOff).performClick();
        idle(10);
        assertEquals(View.VISIBLE, third.findViewById(R.id.textCountDown).getVisibility());
        third.findViewById(R.id.imageViewClose).performClick();
    }

    @Test
    public void stoppingDuringTheCountdownKeepsTheTextStill() {
        ShadowSettings.setCanDrawOverlays(true);
        TiciPlateActivity p = Robolectric.buildActivity(TiciPlateActivity.class,
                new Intent(app, TiciPlateActivity.class).putExtra("info", LONG)).setup().get();
        // Stopping one second into the countdown: after 5 s more the countdown is hidden and the
        // text never moved.
        p.binding.playButton.performClick();
        idle(1000);
        p.binding.playButton.performClick();
        idle(5000);
        assertEquals(View.GONE, p.binding.countdownText.getVisibility());
        assertEquals(0, p.binding.scrollView.getScrollY());

        // The same rule is checked on the float window.
        FloatDialogs.showFloatWindow(p, LONG);
        idle(10);
        View w = windows(p, R.id.messageTextView).get(0);
        w.findViewById(R.id.imageViewOnOff).performClick();
        idle(1000);
        w.findViewById(R.id.imageViewOnOff).performClick();
        idle(5000);
        assertEquals(View.GONE, w.findViewById(R.id.textCountDown).getVisibility());
        assertEquals(0, w.findViewById(R.id.scrollView).getScrollY());
        w.findViewById(R.id.imageViewClose).performClick();
    }
}
