/*
 * Keeps the video player and save button that a subclass passes in when it is built, along with
 * the GetVideoVM the layout binds to. The subclass implements setViewModel to store the model and
 * schedule a rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.selsaria.tici.get_video.GetVideoVM;

/**
 * Base binding for the video screen: the player, the save button and the bound GetVideoVM.
 */
public abstract class ActivityGetVideoBinding extends ViewDataBinding {
    @NonNull
    public final JzvdStd videoPlayer;
    @NonNull
    public final TextView actionButton;

    /**
     * Written by setViewModel in the subclass and read on each of its rebinds.
     */
    @Bindable
    public GetVideoVM mViewModel;

    public ActivityGetVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            JzvdStd videoPlayer, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable GetVideoVM viewModel);
}
