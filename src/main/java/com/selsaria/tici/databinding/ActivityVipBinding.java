/*
 * Holds the views of the VIP layout that a subclass passes in, and the VipVM they bind to. The
 * subclass fills every field once through this constructor, in the parameter order shown. It also
 * implements setViewModel to store the model and schedule a rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.vip.VipVM;

/**
 * Base binding for the VIP layout: the plan list, the month and year toggles and the pay buttons.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final Button aliPayButton;
    @NonNull
    public final View monthLayout;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView vipTipView;
    @NonNull
    public final Button wxPayButton;
    @NonNull
    public final View yearLayout;

    /**
     * Read by the subclass on each rebind for the nickname and vipTip texts and as the target of
     * its click listener.
     */
    @Bindable
    public VipVM mViewModel;

    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button aliPayButton,
                              View monthLayout, TextView nicknameView, RecyclerView recyclerView, TextView vipTipView,
                              Button wxPayButton, View yearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPayButton = aliPayButton;
        this.monthLayout = monthLayout;
        this.nicknameView = nicknameView;
        this.recyclerView = recyclerView;
        this.vipTipView = vipTipView;
        this.wxPayButton = wxPayButton;
        this.yearLayout = yearLayout;
    }

    public abstract void setViewModel(@Nullable VipVM viewModel);
}
