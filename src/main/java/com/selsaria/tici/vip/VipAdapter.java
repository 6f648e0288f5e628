/*
 * Fills the plan list: convert gives each goods item to its row binding, then runs the pending
 * bindings. The row therefore shows the new item at once instead of on the next frame, so a
 * recycled row does not briefly show its previous plan.
 */
package com.selsaria.tici.vip;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.GoodsListBean;
import com.selsaria.tici.databinding.ItemVipItemBinding;

/**
 * Binds each goods item (plan) to its row; the row's colours follow the item's select flag.
 */
public class VipAdapter extends BaseQuickAdapter<GoodsListBean.DataDTO, BaseDataBindingHolder<ItemVipItemBinding>> {

    public VipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemVipItemBinding> holder, GoodsListBean.DataDTO item) {
        holder.getDataBinding().setGoodsItem(item);
        holder.getDataBinding().executePendingBindings();
    }
}
