/*
 * Binds each AboutUsBean to one row of the given layout by handing it to that row's data binding.
 */
package com.selsaria.tici.about_us;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.AboutUsBean;
import com.selsaria.tici.databinding.ItemAboutUsBinding;

/**
 * Typed with its holder class, so BaseQuickAdapter creates BaseDataBindingHolder rows.
 */
public class AboutUsAdapter extends BaseQuickAdapter<AboutUsBean, BaseDataBindingHolder<ItemAboutUsBinding>> {
    public AboutUsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemAboutUsBinding> helper, AboutUsBean item) {
        helper.getDataBinding().setAboutUs(item);
    }
}
