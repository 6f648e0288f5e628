package com.selsaria.tici.folder_item;

import app.download.FloatDialogs;

import java.util.List;

/**
 * Shows the folder chooser for the move option; it holds the menu so the chooser can reach the
 * bean and adapter.
 */
public class MoveToFolderRunnable implements Runnable {
    public final ScriptMenuListener menu;
    public final List folderNames;
    public final List folderList;

    public MoveToFolderRunnable(ScriptMenuListener scriptMenuListener, List folders, List folderList) {
        this.menu = scriptMenuListener;
        this.folderNames = folders;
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
