/*
 * Base binding for the splash layout; its constructor accepts the ivSplash image view but stores
 * no field for it.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView ivSplash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
