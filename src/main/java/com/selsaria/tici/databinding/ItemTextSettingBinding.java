/*
 * Gives typed access to the plate style panel's controls, filled once from views a subclass passes
 * in. With no data variable it only exposes views for other code to set up. The plate screen's
 * binding runs and checks this panel's pending bindings as part of its own.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the plate's style panel (item_text_setting): colour lists, size/speed/alpha bars with
 * their value labels, close and the two reset buttons. It declares no data variable.
 */
public abstract class ItemTextSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView backgroundColorList;
    @NonNull
    public final RecyclerView textColorList;
    @NonNull
    public final SeekBar alphaSeekBar;
    @NonNull
    public final SeekBar speedSeekBar;
    @NonNull
    public final SeekBar textSizeSeekBar;
    @NonNull
    public final TextView alphaValueText;
    @NonNull
    public final TextView speedValueText;
    @NonNull
    public final TextView textSizeValueText;
    @NonNull
    public final View resetStyleButton;
    @NonNull
    public final View resetLayoutButton;

    /**
     * Only the views declared as fields above are stored. The parameter order must match the
     * subclass's call, since many parameters share a type and a swap would compile but wire the
     * wrong view.
     */
    public ItemTextSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, ImageView closeButton, RecyclerView backgroundColorList,
            RecyclerView textColorList, SeekBar alphaSeekBar, SeekBar speedSeekBar, SeekBar textSizeSeekBar,
            TextView alphaValueText, TextView speedValueText, TextView textSizeValueText, TextView titleText,
            View resetStyleButton, View resetLayoutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.backgroundColorList = backgroundColorList;
        this.textColorList = textColorList;
        this.alphaSeekBar = alphaSeekBar;
        this.speedSeekBar = speedSeekBar;
        this.textSizeSeekBar = textSizeSeekBar;
        this.alphaValueText = alphaValueText;
        this.speedValueText = speedValueText;
        this.textSizeValueText = textSizeValueText;
        this.resetStyleButton = resetStyleButton;
        this.resetLayoutButton = resetLayoutButton;
    }
}
