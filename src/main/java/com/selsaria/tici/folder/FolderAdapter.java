package com.selsaria.tici.folder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.databinding.ItemFolderBinding;

/**
 * Binds each FolderBean row through data binding; the holder type makes the adapter build
 * BaseDataBindingHolder rows, so the item layout must be a data-binding layout.
 */
public class FolderAdapter extends BaseQuickAdapter<FolderBean, BaseDataBindingHolder<ItemFolderBinding>> {

    public FolderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemFolderBinding> holder, FolderBean item) {
        ItemFolderBinding dataBinding = holder.getDataBinding();
        dataBinding.setFolder(item);
        // Forces the binding now so a recycled row never briefly shows the previous folder.
        dataBinding.executePendingBindings();
    }
}
