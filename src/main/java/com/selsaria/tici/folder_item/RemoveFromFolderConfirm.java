/*
 * Runs when removing a script from its folder is confirmed. It looks up the script's row by id in
 * scriptData and clears its folder column to an empty string. It then reloads the list for the
 * folder the script was in and shows a toast.
 */
package com.selsaria.tici.folder_item;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.database.DatabaseHelper;
import app.download.FloatDialogs;
import app.download.ToastUtils;

import localstore.AppUtils;

public class RemoveFromFolderConfirm implements FloatDialogs.ConfirmCallback {
    public final ScriptMenuListener menu;

    public RemoveFromFolderConfirm(ScriptMenuListener scriptMenuListener) {
        this.menu = scriptMenuListener;
    }

    @Override
    public void onConfirm() {
        BaseQuickAdapter adapter = menu.adapter;
        FolderItemActivity context = menu.listener.activity;
        Long id = menu.bean.getId();
        // Read before the update, so the reload below targets the folder the script is leaving.
        String folder = menu.bean.getFolder();
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        // 获取可写的数据库
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor cursor = db.query("scriptData",
                new String[]{"folder"},
                "id=?",
                new String[]{id.toString()},
                null, null, null);
        int count = cursor.getCount();
        if (count > 0) {
            // Runs one identical update per matching row: with one row per id that is a single
            // update, and with no rows the update is skipped but the list still reloads.
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                values.put("folder", "");
                db.update("scriptData", // 表名
                        values, // 要更新的列值
                        "id=?", // 更新条件
                        new String[]{id.toString()} // 条件参数
                );

            }
        }

        cursor.close();
        db.close();
        adapter.setList(AppUtils.getFolderScripts(context, folder));
        ToastUtils.show(menu.listener.activity, "移出成功");
    }

}
