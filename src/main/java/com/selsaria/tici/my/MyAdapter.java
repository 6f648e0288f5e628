/*
 * Shows the My tab's entries: convert hands each MyItemBean to its row's data binding, which draws
 * the row from it. Rows are inflated from the layout id given to the constructor.
 */
package com.selsaria.tici.my;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.MyItemBean;
import com.selsaria.tici.databinding.ItemMyBinding;

/**
 * The My tab's entries, one ItemMyBinding row each.
 */
public class MyAdapter extends BaseQuickAdapter<MyItemBean, BaseDataBindingHolder<ItemMyBinding>> {
    public static int mode;

    public MyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemMyBinding> holder, MyItemBean item) {
        holder.getDataBinding().setMyItem(item);
    }
}
