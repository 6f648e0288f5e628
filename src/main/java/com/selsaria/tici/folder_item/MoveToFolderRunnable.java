/*
 * Holds the menu listener, the folder names to show and the matching folder beans. When run, it
 * opens a list popup of those names, and the pick is handled by MoveToFolderChoiceListener through
 * this object's fields.
 */
package com.selsaria.tici.folder_item;

import com.selsaria.tici.data.FolderBean;

import app.download.FloatDialogs;

import java.util.List;

public class MoveToFolderRunnable implements Runnable {
    public final ScriptMenuListener menu;
    public final List<String> folderNames;
    public final List<FolderBean> folderList;

    public MoveToFolderRunnable(ScriptMenuListener scriptMenuListener, List<String> folderNames, List<FolderBean> folderList) {
        this.menu = scriptMenuListener;
        this.folderNames = folderNames;
        this.folderList = folderList;
    }

    @Override
    public void run() {

        FloatDialogs.showListPopup(
                menu.listener.activity,
                folderNames,
                true,
                new MoveToFolderChoiceListener(this)
        );
    }
}
