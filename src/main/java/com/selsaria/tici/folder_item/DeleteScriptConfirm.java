/*
 * Runs when script deletion is confirmed. It asks AppUtils to delete the script by id within the
 * activity's current folder, puts the list that call returns straight into the adapter, and then
 * shows a success toast.
 */
package com.selsaria.tici.folder_item;

import app.download.FloatDialogs;
import app.download.ToastUtils;

import localstore.AppUtils;

public class DeleteScriptConfirm implements FloatDialogs.ConfirmCallback {
    public final ScriptMenuListener menu;

    public DeleteScriptConfirm(ScriptMenuListener scriptMenuListener) {
        this.menu = scriptMenuListener;
    }

    @Override
    public void onConfirm() {
        menu.adapter.setList(AppUtils.deleteScript(menu.listener.activity, menu.bean.getId(), menu.listener.activity.folderId));
        ToastUtils.show(menu.listener.activity, "删除成功");
    }
}
