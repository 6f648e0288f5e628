package com.selsaria.tici.tici_plate;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.databinding.ItemScriptSettingItemBinding;

public class ScriptItemAdapter extends BaseQuickAdapter<ScriptFolderBean, BaseDataBindingHolder<ItemScriptSettingItemBinding>> {

    public ScriptItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemScriptSettingItemBinding> holder, ScriptFolderBean scriptFolderBean) {
        // The holder type makes the adapter create BaseDataBindingHolder instances, so the item
        // layout must be a data-binding layout.
        ItemScriptSettingItemBinding binding = holder.getDataBinding();
        binding.setScriptFolder(scriptFolderBean);
        // Binds now, so a recycled row shows its new item at once.
        binding.executePendingBindings();
    }



}
