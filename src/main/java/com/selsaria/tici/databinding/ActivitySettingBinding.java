/*
 * Base type for the settings screen binding: it holds the name text view and the bindable view
 * model, and leaves setting the view model to its subclass.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.setting.SettingVM;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView mNameView;

    @Bindable
    public SettingVM mViewModel;
    /**
     * Of the four views passed in, only name is stored; the other three reach no field.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout actionBar, LinearLayout linearLayout, TextView name, View line1ColorIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        mNameView = name;
    }

    public abstract void setViewModel(@Nullable SettingVM viewModel);
}
