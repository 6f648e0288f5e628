package com.selsaria.tici.tici_plate;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.databinding.ItemScriptSettingItemBinding;

public class ScriptItemAdapter extends BaseQuickAdapter<ScriptFolderBean, BaseViewHolder> {

    public ScriptItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, ScriptFolderBean scriptFolderBean) {
        // The cast requires the adapter to create BaseDataBindingHolder instances, so the item
        // layout must be a data-binding layout.
        ItemScriptSettingItemBinding binding = (ItemScriptSettingItemBinding) ((BaseDataBindingHolder<?>) holder).getDataBinding();
        binding.setScriptFolder(scriptFolderBean);
        // Binds now, so a recycled row shows its new item at once.
        binding.executePendingBindings();
    }



}
