/*
 * Handles the choice made in a folder's option popup. Index 0, the first entry, opens a confirm
 * dialog whose callback is a DeleteConfirmListener built on this object, and that listener reads
 * the fragment, adapter and folder from these public fields. Any other index does nothing.
 */
package com.selsaria.tici.folder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsaria.tici.R;
import com.selsaria.tici.data.FolderBean;

import app.download.FloatDialogs;

public class DeleteOptionListener implements FloatDialogs.IndexCallback {
    public final FolderItemClickListener listener;
    public final BaseQuickAdapter adapter;
    public final FolderBean bean;

    public DeleteOptionListener(FolderItemClickListener folderItemClickListener, BaseQuickAdapter adapter, FolderBean bean) {
        this.listener = folderItemClickListener;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onIndexSelected(int position) {
        if (position == 0) {
            FloatDialogs.showConfirmDialog(
                    listener.fragment.getContext(),
                    listener.fragment.getContext().getResources().getString(R.string.delete_folder_confirm_title),
                    new DeleteConfirmListener(this)
            );


        }
    }

}
