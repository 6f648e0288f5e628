package com.selsaria.tici.about_us;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.data.AboutUsBean;
import com.selsaria.tici.databinding.ItemAboutUsBinding;

/**
 * Untyped adapter. Every item must be an AboutUsBean and every holder a BaseDataBindingHolder of
 * ItemAboutUsBinding, or convert throws ClassCastException.
 */
public class AboutUsAdapter extends BaseQuickAdapter {
    public AboutUsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        BaseDataBindingHolder<ItemAboutUsBinding> tmpHolder = (BaseDataBindingHolder<ItemAboutUsBinding>) helper;
        AboutUsBean entity = (AboutUsBean) item;
        tmpHolder.getDataBinding().setAboutUs(entity);
    }
}
