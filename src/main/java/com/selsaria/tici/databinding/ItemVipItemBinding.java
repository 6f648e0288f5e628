/*
 * Declares the binding for a goods row backed by a GoodsListBean.DataDTO and holds its price and
 * name text views. The subclass implements setGoodsItem and shows the item's fields, colours and
 * background from it.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.GoodsListBean;

public abstract class ItemVipItemBinding extends ViewDataBinding {
    /**
     * The goods item shown, which may be null. Rebinds read it, and the inverse listeners write
     * edited price and name text into its fields.
     */
    @Bindable
    public GoodsListBean.DataDTO mGoodsItem;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView nameView;

    public ItemVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.nameView = nameView;
    }

    public abstract void setGoodsItem(@Nullable GoodsListBean.DataDTO goodsItem);

}
