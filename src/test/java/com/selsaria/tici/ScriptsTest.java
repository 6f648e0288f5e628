/*
 * Covers scripts and folders as stored through AppUtils and shown by the Home tab, the
 * AddScriptActivity editor and the folder screen. Tests seed the database with the script and
 * folder helpers, open screens with Robolectric, and act through rows, popups and dialogs.
 * openHome lays the window out at 1080 by 1920 so RecyclerView rows are bound and their view
 * holders can be found. Results are checked through AppUtils and through a raw count of the
 * scriptData table, which sees every stored row. The last group checks storage rules directly.
 */
package com.selsaria.tici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.selsaria.tici.add_script.AddScriptActivity;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.databinding.ActivityAddScriptBinding;
import com.selsaria.tici.databinding.ActivityAddScriptBindingImpl;
import com.selsaria.tici.folder_item.FolderItemActivity;
import com.selsaria.tici.home.HomeFragment;
import com.selsaria.tici.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.database.DatabaseHelper;
import localstore.AppUtils;

/**
 * Scripts and folders through the Home tab, the editor and the folder screen, then
 * the storage rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    // ---- helpers: host, rows, dialogs, popups ----

    private HomeFragment home;

    private MainActivity openHome() {
        // Builds a new MainActivity on each call; home is overwritten, so the row helpers always
        // act on the latest one.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home = activity.homeFragment;
        // Lists need a measured size before they bind rows, so the whole window is laid out by
        // hand.
        layout(activity.getWindow().getDecorView());
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Exact 1080 by 1920 specs give every view under root a fixed size whatever the device
     * configuration.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps a child view of the row at position in the list. */
    private static void clickRow(RecyclerView list, int position, int viewId) {
        // Laid out again before each tap, since earlier actions may have changed the list and left
        // rows unbound; viewId 0 taps the row itself.
        layout(list.getRootView());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    private static void pickFromPopup(int index) {
        // Takes the newest popup in the app, requires it to be showing, and lays out its content
        // so the item at index is bound.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        layout(content);
        RecyclerView list = content.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Presses okButton on the newest dialog, then runs the work it posted.
        dialog.findViewById(R.id.okButton).performClick();
        idle();
    }

    private static void enterText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput)).setText(text);
        dialog.findViewById(R.id.okButton).performClick();
        idle();
    }

    private RecyclerView scriptList() {
        return home.scriptFragment.binding.recyclerView;
    }

    private RecyclerView folderList() {
        return home.folderFragment.binding.recyclerView;
    }

    private ScriptBean script(long id, String folder, String title) {
        // Info is the title plus " text", and the date string comes from formatDate applied to the
        // id.
        ScriptBean bean = new ScriptBean(id, "", folder, title, title + " text", "9", AppUtils.formatDate(id), 1);
        AppUtils.saveScript(context, bean);
        return bean;
    }

    private FolderBean folder(long id, String name) {
        FolderBean bean = new FolderBean(id, "", name, AppUtils.formatDate(id), 1);
        AppUtils.saveFolder(context, bean);
        return bean;
    }

    private int scriptRows() {
        // Counts every row of scriptData with no filter, independent of how AppUtils selects
        // scripts.
        Cursor c = new DatabaseHelper(context).getReadableDatabase().rawQuery("select id from scriptData", null);
        int n = c.getCount();
        c.close();
        return n;
    }

    // ---- what the user does ----

    /** The first run shows the welcome script, once. */
    @Test
    public void scriptListShowsWelcomeScriptOnFirstRunOnly() {
        // On an empty store, Home shows exactly one script, the welcome script.
        openHome();
        List<ScriptBean> shown = home.scriptFragment.scriptAdapter.getData();
        assertEquals(1, shown.size());
        assertEquals("你好~欢迎提词器！", shown.get(0).getTitle());
        // A second open must neither show nor store it again: one row in the list and one in the
        // table.
        openHome();
        assertEquals(1, home.scriptFragment.scriptAdapter.getData().size());
        assertEquals(1, scriptRows());
    }

    /** A new script is saved from the editor, which then closes. */
    @Test
    public void addScriptSavesAndCloses() {
        ActivityController<AddScriptActivity> c = Robolectric.buildActivity(AddScriptActivity.class,
                new Intent(context, AddScriptActivity.class).putExtra("folderId", "")).setup();
        ActivityAddScriptBinding b = c.get().binding;
        b.titleEdit.setText("Opening");
        b.lineEdit.setText("Good evening, everyone.");
        b.submitButton.performClick();
        idle();
        List<ScriptBean> all = AppUtils.getScripts(context, "");
        assertEquals(1, all.size());
        assertEquals("Opening", all.get(0).getTitle());
        assertEquals("Good evening, everyone.", all.get(0).getInfo());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(c.get().isFinishing());
    }

    /** Editing an opened script replaces it; hardware back offers save and exit. */
    @Test
    public void editScriptThroughBackPopupReplacesIt() {
        ScriptBean bean = script(1000L, "", "Old");
        Intent intent = new Intent(context, AddScriptActivity.class).putExtra("folderId", "")
                .putExtra("title", bean.getTitle()).putExtra("msg", bean.getInfo()).putExtra("id", bean.getId());
        AddScriptActivity activity = Robolectric.buildActivity(AddScriptActivity.class, intent).setup().get();
        assertEquals("Old", activity.binding.titleEdit.getText().toString());
        activity.binding.titleEdit.setText("New");
        // Keys other than back are not consumed.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Back opens the save/exit popup; entry 0 saves and finishes, replacing row 1000 rather
        // than adding a second.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pickFromPopup(0);
        assertEquals("New", AppUtils.getScript(context, "1000").getTitle());
        assertEquals(1, scriptRows());
        assertTrue(activity.isFinishing());
    }

    /** The back icon's popup can also leave without saving, or stay. */
    @Test
    public void backIconPopupExitsWithoutSaving() {
        AddScriptActivity activity = Robolectric.buildActivity(AddScriptActivity.class,
                new Intent(context, AddScriptActivity.class)).setup().get();
        activity.binding.titleEdit.setText("Draft");
        activity.binding.lineEdit.setText("Not kept");
        // The back icon is reached through the generated binding implementation's imageView field.
        View backIcon = ((ActivityAddScriptBindingImpl) activity.binding).imageView;
        backIcon.performClick();
        idle();
        // Entry 2 keeps the editor open; entry 1 then leaves without saving, so the table stays
        // empty.
        pickFromPopup(2);
        assertFalse(activity.isFinishing());
        backIcon.performClick();
        idle();
        pickFromPopup(1);
        assertTrue(activity.isFinishing());
        assertEquals(0, scriptRows());
    }

    /** The row menu moves a script to a folder, opens the editor, and deletes. */
    @Test
    public void scriptMenuMovesEditsAndDeletes() {
        // With normal_tici already true, no welcome script appears, so the lists hold only the
        // seeded rows.
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putBoolean("normal_tici", true).commit();
        script(2000L, "", "Talk");
        folder(3000L, "Work");
        Activity activity = openHome();
        clickRow(scriptList(), 0, R.id.option_btn);
        // Entry 1 is move; 300 ms of looper time runs before folder 0 is picked from the chooser
        // popup.
        pickFromPopup(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        pickFromPopup(0);
        assertEquals("3000", AppUtils.getScript(context, "2000").getFolder());
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());

        clickRow(scriptList(), 0, R.id.option_btn);
        // Entry 0 opens the editor with the edit title and the script's id.
        pickFromPopup(0);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddScriptActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("修改台词", edit.getStringExtra("activityTitle"));
        assertEquals(2000L, edit.getLongExtra("id", 0));

        clickRow(scriptList(), 0, R.id.option_btn);
        // Entry 2 deletes after confirmation, from storage and from the list.
        pickFromPopup(2);
        confirmDialog();
        assertNull(AppUtils.getScript(context, "2000"));
        assertEquals(0, home.scriptFragment.scriptAdapter.getData().size());
    }

    /** Batch mode deletes only the rows tapped, moves the others, and cancels. */
    @Test
    public void batchModeSelectsDeletesMovesAndCancels() {
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putBoolean("normal_tici", true).commit();
        script(1L, "", "A");
        script(2L, "", "B");
        script(3L, "", "C");
        folder(9L, "Box");
        openHome();
        home.binding.imageBatch.performClick();
        idle();
        assertEquals(View.VISIBLE, home.binding.layoutRoot.getVisibility());
        // In batch mode option_btn marks rows: select reads 1 for the tapped row and 2 for the
        // untapped one.
        clickRow(scriptList(), 0, R.id.option_btn);
        List<ScriptBean> rows = home.scriptFragment.scriptAdapter.getData();
        assertEquals(1, rows.get(0).getSelect());
        assertEquals(2, rows.get(1).getSelect());

        // buttonCreate deletes the marked row after confirmation: script 3 goes, two remain, and
        // batch mode closes.
        home.binding.buttonCreate.performClick();
        confirmDialog();
        assertNull(AppUtils.getScript(context, "3"));
        assertEquals(2, AppUtils.getScripts(context, "").size());
        assertEquals(View.GONE, home.binding.layoutRoot.getVisibility());

        home.binding.imageBatch.performClick();
        idle();
        // buttonMy moves the marked row: after confirming and picking folder 0, script 1 is in
        // folder "9" and script 2 stays at top level.
        clickRow(scriptList(), 1, R.id.option_btn);
        home.binding.buttonMy.performClick();
        confirmDialog();
        pickFromPopup(0);
        assertEquals("9", AppUtils.getScript(context, "1").getFolder());
        assertEquals("", AppUtils.getScript(context, "2").getFolder());

        home.binding.imageBatch.performClick();
        idle();
        // buttonFeedback cancels: the batch layout hides and selection resets to 0.
        home.binding.buttonFeedback.performClick();
        assertEquals(View.GONE, home.binding.layoutRoot.getVisibility());
        assertEquals(0, home.scriptFragment.scriptAdapter.getData().get(0).getSelect());
    }

    /** A folder is made from the Home top bar and from the folder tab's empty view. */
    @Test
    public void newFolderFromTopBarAndEmptyView() {
        openHome();
        assertEquals(0, home.folderFragment.folderAdapter.getData().size());
        // With no folders, the adapter's empty layout carries an add button.
        View add = home.folderFragment.folderAdapter.getEmptyLayout().findViewById(R.id.add_btn);
        add.performClick();
        enterText("Drafts");
        assertEquals("Drafts", AppUtils.getFolders(context).get(0).getFolder());
        assertEquals(1, home.folderFragment.folderAdapter.getData().size());

        // The top bar button opens the same name dialog, titled add_folder.
        home.binding.imageAddFolder.performClick();
        assertEquals(context.getString(R.string.add_folder),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        enterText("Shows");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, home.folderFragment.folderAdapter.getData().size());
    }

    /** The folder list opens a folder and deletes one. */
    @Test
    public void folderListOpensAndDeletes() {
        folder(4000L, "Work");
        Activity activity = openHome();
        assertEquals(1, home.folderFragment.folderAdapter.getData().size());
        // go_folder_btn opens the folder screen with the id as a string.
        clickRow(folderList(), 0, R.id.go_folder_btn);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderItemActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4000", open.getStringExtra("folderId"));

        // Entry 0 of the folder menu deletes it after confirmation.
        clickRow(folderList(), 0, R.id.option_btn);
        pickFromPopup(0);
        confirmDialog();
        assertEquals(0, home.folderFragment.folderAdapter.getData().size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** The folder screen lists its scripts, adds, removes from the folder, and deletes. */
    @Test
    public void folderDetailListsAddsRemovesAndDeletes() {
        folder(5000L, "Work");
        script(11L, "5000", "In");
        script(12L, "5000", "Also in");
        script(13L, "", "Out");
        ActivityController<FolderItemActivity> controller = Robolectric.buildActivity(FolderItemActivity.class,
                new Intent(context, FolderItemActivity.class).putExtra("folderId", "5000")).setup();
        FolderItemActivity activity = controller.get();
        RecyclerView list = activity.binding.recyclerView;
        // Only the two scripts in folder 5000 are listed, and the action button shows while the
        // folder has scripts.
        assertEquals(2, activity.scriptAdapter.getData().size());
        assertEquals(View.VISIBLE, activity.binding.actionButton.getVisibility());

        // The action button starts the editor preset to this folder.
        activity.binding.actionButton.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddScriptActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("5000", add.getStringExtra("folderId"));

        clickRow(list, 0, R.id.option_btn);
        // Entry 0 removes a script from the folder, setting its folder to "" without deleting it;
        // the list drops to one.
        pickFromPopup(0);
        confirmDialog();
        assertEquals("", AppUtils.getScript(context, "12").getFolder());
        assertEquals(1, activity.scriptAdapter.getData().size());

        clickRow(list, 0, R.id.option_btn);
        // Entry 3 deletes, behind a confirm dialog titled text_confirm_delete.
        pickFromPopup(3);
        assertEquals(context.getString(R.string.text_confirm_delete),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        confirmDialog();
        assertNull(AppUtils.getScript(context, "11"));
        assertEquals(0, activity.scriptAdapter.getData().size());

        // Pause and resume make the screen re-read its scripts: empty, the action button is
        // INVISIBLE; after script 14 is added it is VISIBLE again.
        controller.pause().resume();
        assertEquals(View.INVISIBLE, activity.binding.actionButton.getVisibility());
        script(14L, "5000", "Back");
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.binding.actionButton.getVisibility());
    }

    // ---- rules ----

    @Test
    public void saveScriptReplacesTheRowWithTheSameId() {
        // Saving under an existing id overwrites that row instead of adding another.
        script(7L, "", "First");
        script(7L, "", "Second");
        assertEquals(1, scriptRows());
        assertEquals("Second", AppUtils.getScript(context, "7").getTitle());
    }

    @Test
    public void softDeletedFoldersAreLeftOut() {
        folder(1L, "Kept");
        folder(2L, "Gone");
        // Raw SQL sets state to '0' on folder 2; getFolders must leave it out.
        new DatabaseHelper(context).getWritableDatabase().execSQL("update folderData set state='0' where id=?", new Object[]{"2"});
        List<FolderBean> folders = AppUtils.getFolders(context);
        assertEquals(1, folders.size());
        assertEquals("Kept", folders.get(0).getFolder());
    }

    @Test
    public void emptyTitleOrContentIsRefused() {
        AddScriptActivity activity = Robolectric.buildActivity(AddScriptActivity.class,
                new Intent(context, AddScriptActivity.class)).setup().get();
        // Two submits each missing one field, then a direct call to the static saveScript with the
        // title-only state: none stores a row or finishes the editor, and a toast is shown.
        activity.binding.lineEdit.setText("Content only");
        activity.binding.submitButton.performClick();
        activity.binding.titleEdit.setText("Title");
        activity.binding.lineEdit.setText("");
        activity.binding.submitButton.performClick();
        AddScriptActivity.saveScript(activity);
        idle();
        assertEquals(0, scriptRows());
        assertFalse(activity.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
