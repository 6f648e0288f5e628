/*
 * Holds final view references passed in by a subclass, together with a @Bindable MyVM field that
 * the subclass's setViewModel fills.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.my.MyVM;

/**
 * Base binding for the my fragment: the avatar, VIP button, list and VIP-level views, plus the
 * bound MyVM.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    /**
     * Unlike the other bindings, this field is named viewModel; it stays null until setViewModel
     * assigns it.
     */
    @Bindable
    public MyVM viewModel;
    @NonNull
    public final ImageFilterView avatarImage;
    @NonNull
    public final ImageView vipButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView vipLevelText;

    /**
     * The subclass passes the views already cast, in this parameter order.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatarImage
        , ImageView vipButton
        , RecyclerView recyclerView
        , TextView vipLevelText
        ) {
        // _localFieldCount is the number of observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.vipButton = vipButton;
        this.recyclerView = recyclerView;
        this.vipLevelText = vipLevelText;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MyVM viewModel);

}
