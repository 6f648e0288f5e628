/*
 * Routes child-button taps in a script row. The item button shows a choice dialog handled by
 * FloatingOptionListener, and the option button shows a five-entry menu handled by
 * ScriptMenuListener.
 */
package com.selsaria.tici.folder_item;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selsaria.tici.R;
import com.selsaria.tici.data.ScriptBean;

import app.download.FloatDialogs;

import java.util.Arrays;
import java.util.List;

public class ScriptItemChildClickListener implements OnItemChildClickListener {

    public final FolderItemActivity activity;

    public ScriptItemChildClickListener(FolderItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The bean is taken by position from the adapter's current data and handed to whichever
        // listener follows.
        ScriptBean bean = (ScriptBean) adapter.getData().get(position);
        switch (view.getId()) {

            case R.id.item_btn:
                FloatDialogs.showChoiceDialog(
                        activity,
                        new FloatingOptionListener(this, bean)
                );

                break;
            case R.id.option_btn:
                // The entries are remove from folder, move to folder, edit, delete and cancel;
                // ScriptMenuListener's cases 0 to 3 follow this order, so reordering the list
                // means changing both.
                List<String> options = Arrays.asList("移出文件夹", "移动到文件夹", "编辑", "删除", "取消");
                FloatDialogs.showListPopup(
                        activity,
                        options,
                        false,
                        new ScriptMenuListener(this, adapter, bean)
                );
                break;
        }

    }
}
