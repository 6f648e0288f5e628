package com.selsaria.tici;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.database.DatabaseHelper;
import localstore.AppUtils;

/**
 * Jobs 5 to 11 (scripts and folders) through the Home tab, the editor and the folder screen, then
 * the storage rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    private ScriptBean script(long id, String folder, String title) {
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
        Cursor c = new DatabaseHelper(context).getReadableDatabase().rawQuery("select id from scriptData", null);
        int n = c.getCount();
        c.close();
        return n;
    }

    // ---- rules ----

    @Test
    public void saveScriptReplacesTheRowWithTheSameId() {
        script(7L, "", "First");
        script(7L, "", "Second");
        assertEquals(1, scriptRows());
        assertEquals("Second", AppUtils.getScript(context, "7").getTitle());
    }

    @Test
    public void softDeletedFoldersAreLeftOut() {
        folder(1L, "Kept");
        folder(2L, "Gone");
        new DatabaseHelper(context).getWritableDatabase().execSQL("update folderData set state='0' where id=?", new Object[]{"2"});
        List<FolderBean> folders = AppUtils.getFolders(context);
        assertEquals(1, folders.size());
        assertEquals("Kept", folders.get(0).getFolder());
    }
}
