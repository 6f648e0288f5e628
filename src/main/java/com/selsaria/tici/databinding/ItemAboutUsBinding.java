/*
 * Abstract binding for a layout bound to one AboutUsBean held in a @Bindable field; the concrete
 * class implements setAboutUs to store it and schedule a rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.AboutUsBean;

public abstract class ItemAboutUsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public AboutUsBean aboutUs;

    public ItemAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAboutUs(@Nullable AboutUsBean AboutUs);

}
