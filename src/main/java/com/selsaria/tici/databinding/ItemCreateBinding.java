/*
 * Abstract binding for a layout bound to one CreateBean held in a @Bindable field; the concrete
 * class implements setCreate to store it and schedule a rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.CreateBean;

public abstract class ItemCreateBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CreateBean create;

    public ItemCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCreate(@Nullable CreateBean Create);

}
