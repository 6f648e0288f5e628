/*
 * Routes child-button taps in a folder row. The go button opens FolderItemActivity for that
 * folder, and the option button shows a popup whose choice is handled by DeleteOptionListener.
 */
package com.selsaria.tici.folder;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selsaria.tici.R;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.folder_item.FolderItemActivity;

import app.download.FloatDialogs;

import java.util.Arrays;
import java.util.List;

public class FolderItemClickListener implements OnItemChildClickListener {

    public final FolderFragment fragment;

    public FolderItemClickListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row's bean is read by position from the adapter's current data, so it matches the
        // list as last set.
        FolderBean bean = (FolderBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.go_folder_btn:
                Intent intent = new Intent(fragment.getContext(), FolderItemActivity.class);
                // The id is sent as a string, and FolderItemActivity reads it back with
                // getStringExtra under the same key.
                intent.putExtra("folderId", bean.getId().toString());
                fragment.startActivity(intent);
                break;
            case R.id.option_btn:
                // The entries are delete and cancel; DeleteOptionListener acts only on index 0, so
                // choosing cancel leaves the folder untouched.
                List<String> options = Arrays.asList("删除", "取消");
                FloatDialogs.showListPopup(
                        fragment.getContext(),
                        options,
                        false,
                        new DeleteOptionListener(this, adapter, bean)
                );

                break;
        }
    }
}
