/*
 * Binds the home grid: for each HomeItemBean, convert hands the bean to the row's data binding, so
 * the item layout's binding expressions draw it, while the caller supplies the layout id.
 */
package com.selsaria.tici.home;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.HomeItemBean;
import com.selsaria.tici.databinding.ItemHomeBinding;

public class HomeItemAdapter extends BaseQuickAdapter<HomeItemBean, BaseDataBindingHolder<ItemHomeBinding>> {

    public HomeItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeBinding> baseViewHolder, HomeItemBean homeItemBean) {
        baseViewHolder.getDataBinding().setHomeItem(homeItemBean);
    }

}
