/*
 * Saves the script into the folder chosen from the move popup, then reloads the list of the folder
 * it came from.
 */
package com.selsaria.tici.folder_item;

import app.download.FloatDialogs;
import app.download.ToastUtils;

import localstore.AppUtils;

public class MoveToFolderChoiceListener implements FloatDialogs.IndexCallback {
    public final MoveToFolderRunnable runnable;

    public MoveToFolderChoiceListener(MoveToFolderRunnable moveToFolderRunnable) {
        this.runnable = moveToFolderRunnable;
    }

    @Override
    public void onIndexSelected(int index) {
        // The old folder is read before setFolder overwrites it, so the reload below shows the
        // source folder's list.
        String folder = runnable.menu.bean.getFolder();
        // The index maps into folderList because the popup's names were built from that list in
        // the same order.
        runnable.menu.bean.setFolder(runnable.folderList.get(index).getId().toString());
        AppUtils.updateScript(runnable.menu.listener.activity, runnable.menu.bean);
        runnable.menu.adapter.setList(AppUtils.getFolderScripts(runnable.menu.listener.activity, folder));
        ToastUtils.show(runnable.menu.listener.activity, "移动成功");
    }

}
