/*
 * Runs when the user confirms a folder deletion. It looks up the folder's row by id in the
 * folderData table and, if the row exists, sets its state column to "0" instead of removing the
 * row. It then reloads the folder list into the adapter and shows a success toast.
 */
package com.selsaria.tici.folder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.database.DatabaseHelper;
import app.download.FloatDialogs;
import app.download.ToastUtils;

import localstore.AppUtils;

public class DeleteConfirmListener implements FloatDialogs.ConfirmCallback {
    public final DeleteOptionListener option;

    public DeleteConfirmListener(DeleteOptionListener option) {
        this.option = option;
    }

    @Override
    public void onConfirm() {
        BaseQuickAdapter adapter = option.adapter;
        Context context = option.listener.fragment.getContext();
        Long id = option.bean.getId();
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        // 获取可写的数据库
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("folderData",
                new String[]{"id"},
                "id=?",
                new String[]{id.toString()},
                null, null, null);
        // If no row matches (count 0), the update is skipped, but the list is still reloaded and
        // the toast still shows.
        int count = cursor.getCount();
        if (count > 0) {
            ContentValues values = new ContentValues();
            values.put("state", "0");
            db.update("folderData", // 表名
                    values, // 要更新的列值
                    "id=?", // 更新条件
                    new String[]{id.toString()} // 条件参数
            );
        }
        cursor.close();
        db.close();
        adapter.setList(AppUtils.getFolders(context));
        ToastUtils.show(option.listener.fragment.getContext(), "删除成功");
    }
}
