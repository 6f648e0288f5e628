/*
 * Acts on the entry picked in a script's option menu, holding the row listener, adapter and script
 * for the dialogs and runnables it starts. Remove and delete each open a confirm dialog. Move
 * builds the folder list and opens its picker after a delay, and edit opens AddScriptActivity
 * prefilled with the script.
 */
package com.selsaria.tici.folder_item;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsaria.tici.R;
import com.selsaria.tici.add_script.AddScriptActivity;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;

import app.download.FloatDialogs;

import localstore.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ScriptMenuListener implements FloatDialogs.IndexCallback {
    public final ScriptItemChildClickListener listener;
    public final BaseQuickAdapter adapter;
    public final ScriptBean bean;

    public ScriptMenuListener(ScriptItemChildClickListener scriptItemChildClickListener, BaseQuickAdapter adapter, ScriptBean bean) {
        this.listener = scriptItemChildClickListener;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onIndexSelected(int index) {
        // Index 4, cancel, matches no case, so nothing happens here.
        switch (index) {
            case 0:
                FloatDialogs.showConfirmDialog(
                        listener.activity,
                        listener.activity.getResources().getString(R.string.remove_from_folder_confirm_title),
                        new RemoveFromFolderConfirm(this)
                );
                break;
            case 1:
                // folderNames and folderList are filled in the same loop order, so a picked index
                // means the same folder in both.
                List<String> folderNames = new ArrayList<>();
                List<FolderBean> folderList = AppUtils.getFolders(listener.activity);
                for (FolderBean folder : folderList) {
                    folderNames.add(folder.getFolder());
                }
                // The picker opens 300 ms later through the root view's message queue, not inside
                // this callback.
                listener.activity.binding.getRoot().postDelayed(new MoveToFolderRunnable(this, folderNames, folderList), 300);

                break;
            case 2:
                Intent intent = new Intent(listener.activity, AddScriptActivity.class);
                // These are the same extras a row tap sends in FolderItemActivity, so the editor
                // opens with the script's folder, title, text and id.
                intent.putExtra("folderId", bean.getFolder());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("msg", bean.getInfo());
                intent.putExtra("id", bean.getId());
                listener.activity.startActivity(intent);
                break;
            case 3:
                FloatDialogs.showConfirmDialog(
                        listener.activity,
                        listener.activity.getResources().getString(R.string.text_confirm_delete),
                        new DeleteScriptConfirm(this)
                );
                break;
        }
    }
}
