/*
 * Static helpers for the local database and device info. Each script and folder call opens its own
 * DatabaseHelper connection, runs one query or write, and closes it before returning. Reads turn
 * every column back from text, since ids, counts and states are written as strings. Script lists
 * come from one query helper sorted newest first, while folders are read oldest first. The rest
 * reports screen and status-bar size, formats times, and measures or empties the cache folders.
 */
package localstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;

import app.database.DatabaseHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Scripts and folders kept in DatabaseHelper's tables (scriptData, folderData), date texts and
 * screen sizes. Live rows have state "1"; a deleted folder keeps its row with state "0".
 */
public class AppUtils {

    /** Live scripts, newest first; a non-empty filter keeps the titles that contain it. */
    public static List<ScriptBean> getScripts(Context context, String filter) {
        if (filter == null || filter.isEmpty()) {
            return queryScriptRows(context, "state=?", new String[]{"1"});
        }
        // A filter "ab" becomes "%ab%", which matches any title containing ab; the text goes in as
        // an argument, not into the SQL.
        return queryScriptRows(context, "state=? AND title LIKE ?", new String[]{"1", "%" + filter + "%"});
    }

    /** Live scripts whose folder column holds this folder id. */
    public static List<ScriptBean> getFolderScripts(Context context, String folderId) {
        // A null id becomes "", which matches scripts saved without a folder, since scriptValues
        // writes "" for those.
        return queryScriptRows(context, "state=? AND folder=?", new String[]{"1", folderId == null ? "" : folderId});
    }

    public static ScriptBean getScript(Context context, String id) {
        // Matches any state, so a row with another state is returned too; with no row the answer
        // is null.
        List<ScriptBean> list = queryScriptRows(context, "id=?", new String[]{id});
        return list.isEmpty() ? null : list.get(0);
    }

    /** Stores the script, replacing the row with the same id when there is one. */
    public static void saveScript(Context context, ScriptBean bean) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        ContentValues values = scriptValues(bean);
        // update returns the number of rows changed; 0 means no row has this id, so the bean is
        // inserted.
        if (db.update("scriptData", values, "id=?", new String[]{String.valueOf(bean.getId())}) == 0) {
            db.insert("scriptData", null, values);
        }
        db.close();
    }

    public static void updateScript(Context context, ScriptBean bean) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        // Changes nothing when no row has this id.
        db.update("scriptData", scriptValues(bean), "id=?", new String[]{String.valueOf(bean.getId())});
        db.close();
    }

    /** Deletes the script, then answers the list its caller shows: that folder's, or all for "". */
    public static List<ScriptBean> deleteScript(Context context, Long id, String folder) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        // Unlike a folder, a script row is removed outright.
        db.delete("scriptData", "id=?", new String[]{String.valueOf(id)});
        db.close();
        // A null or "" folder gives the full live list with no filter.
        if (folder == null || folder.isEmpty()) {
            return getScripts(context, "");
        }
        return getFolderScripts(context, folder);
    }

    /** Live folders (state "1") in the order they were made. */
    public static List<FolderBean> getFolders(Context context) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        Cursor c = db.query("folderData", new String[]{"id", "account", "folder", "time", "state"},
                "state=?", new String[]{"1"}, null, null, "_id ASC");
        List<FolderBean> list = new ArrayList<>();
        while (c.moveToNext()) {
            // id and state must be numeric text, because they are parsed here.
            list.add(new FolderBean(Long.valueOf(c.getString(0)), c.getString(1), c.getString(2),
                    c.getString(3), Integer.parseInt(c.getString(4))));
        }
        c.close();
        db.close();
        return list;
    }

    public static void saveFolder(Context context, FolderBean bean) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", String.valueOf(bean.getId()));
        values.put("account", bean.getAccount());
        values.put("folder", bean.getFolder());
        values.put("time", bean.getTime());
        values.put("state", String.valueOf(bean.getState()));
        // Always inserts, so saving the same id twice leaves two rows.
        db.insert("folderData", null, values);
        db.close();
    }

    public static String formatDate(long time) {
        // Uses the device locale and default time zone; the pattern goes down to minutes, with no
        // seconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform dimension is not found.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** Size of the app's cache folders as text, e.g. "1.5M". */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // The external cache can be null when shared storage is unavailable, so it is added only
        // when present.
        if (context.getExternalCacheDir() != null) {
            size += folderSize(context.getExternalCacheDir());
        }
        // 1536 bytes gives "1.5K" and 1,572,864 gives "1.5M"; Locale.US keeps the dot as the
        // decimal separator.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fK", size / 1024f);
        }
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    /** Deletes what the app's cache folders hold (the folders themselves stay). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir may return null here, and deleteContents treats null as empty.
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete cannot remove a folder that still has
                // contents.
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles is null for unreadable folders, and those count as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static ContentValues scriptValues(ScriptBean bean) {
        ContentValues values = new ContentValues();
        values.put("id", String.valueOf(bean.getId()));
        values.put("account", bean.getAccount());
        values.put("folder", bean.getFolder() == null ? "" : bean.getFolder());
        values.put("title", bean.getTitle());
        values.put("info", bean.getInfo());
        values.put("textCount", bean.getTextCount());
        values.put("time", bean.getTime());
        values.put("state", String.valueOf(bean.getState()));
        return values;
    }

    private static List<ScriptBean> queryScriptRows(Context context, String where, String[] args) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        Cursor c = db.query("scriptData",
                new String[]{"id", "account", "folder", "title", "info", "textCount", "time", "state"},
                where, args, null, null, "_id DESC");
        List<ScriptBean> list = new ArrayList<>();
        while (c.moveToNext()) {
            // Columns are read in the order of the projection above, index 0 to 7.
            list.add(new ScriptBean(Long.valueOf(c.getString(0)), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), Integer.parseInt(c.getString(7))));
        }
        c.close();
        db.close();
        return list;
    }
}
