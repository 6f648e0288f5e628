/*
 * Declares the abstract base binding for the remove-watermark layout: it holds one bindable vm
 * field, leaves setVm to a subclass, and passes only the component, root and local field count to
 * ViewDataBinding.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.remove_watermark.RemoveWatermarkVM;

public abstract class ActivityRemoveWatermarkBinding extends ViewDataBinding {
    @Bindable
    public RemoveWatermarkVM vm;

    public ActivityRemoveWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout titleTopBar, ConstraintLayout touchView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable RemoveWatermarkVM removeWatermarkVM);
}
