package com.selsaria.tici.folder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.databinding.ItemFolderBinding;

/**
 * Binds each FolderBean row through data binding; the item layout must be a data-binding layout,
 * since convert casts the holder to BaseDataBindingHolder.
 */
public class FolderAdapter extends BaseQuickAdapter {

    public FolderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        BaseDataBindingHolder binding = (BaseDataBindingHolder) holder;
        FolderBean bean = (FolderBean) item;
        ItemFolderBinding dataBinding = (ItemFolderBinding) binding.getDataBinding();
        dataBinding.setFolder(bean);
        // Forces the binding now so a recycled row never briefly shows the previous folder.
        dataBinding.executePendingBindings();
    }
}
