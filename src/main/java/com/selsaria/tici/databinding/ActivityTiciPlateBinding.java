/*
 * Holds the plate screen's views that a subclass passes in, including two nested panel bindings,
 * plus the TiciPlateVM the layout binds to. The subclass builds settingsPanel and folderPanel as
 * bindings of their own, so those fields are binding objects rather than views, and a rebind of
 * this screen has to run them too. Parameters arrive in alphabetical order of name, not in the
 * order the fields are declared, so a caller must follow the constructor signature.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.tici_plate.TiciPlateVM;

/**
 * Base for the plate screen (activity_tici_plate): the script text in its scroll view, the
 * countdown, the top bar buttons, the style panel and the script/folder panel.
 */
public abstract class ActivityTiciPlateBinding extends ViewDataBinding {
    @NonNull
    public final TextView scriptText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final View rotateButton;
    @NonNull
    public final View backButton;
    @NonNull
    public final View toolButton;
    @NonNull
    public final View panelButton;
    @NonNull
    public final View plateBackground;
    /**
     * A binding rather than a view; its root is the panel view the subclass wraps.
     */
    @NonNull
    public final ItemTextSettingBinding settingsPanel;
    @NonNull
    public final ItemScriptSettingBinding folderPanel;

    /**
     * Set by setViewModel in the subclass; its infoData feeds scriptText on each rebind.
     */
    @Bindable
    public TiciPlateVM mViewModel;

    public ActivityTiciPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backButton, TextView countdownText, ItemScriptSettingBinding folderPanel,
            View panelButton, ImageView playButton, View plateBackground, View rotateButton,
            TextView scriptText, NestedScrollView scrollView, ItemTextSettingBinding settingsPanel,
            View toolButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.countdownText = countdownText;
        this.folderPanel = folderPanel;
        this.panelButton = panelButton;
        this.playButton = playButton;
        this.plateBackground = plateBackground;
        this.rotateButton = rotateButton;
        this.scriptText = scriptText;
        this.scrollView = scrollView;
        this.settingsPanel = settingsPanel;
        this.toolButton = toolButton;
    }

    public abstract void setViewModel(@Nullable TiciPlateVM viewModel);
}
