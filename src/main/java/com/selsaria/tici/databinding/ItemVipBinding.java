/*
 * Declares the binding for a row backed by a HomeItemBean and holds its image view. The subclass
 * implements setHomeItem and fills the image and title from the bean.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.HomeItemBean;

public abstract class ItemVipBinding extends ViewDataBinding {
    /**
     * The bean currently shown, which may be null. setHomeItem replaces it, and the title's
     * inverse listener writes edits back into it.
     */
    @Bindable
    public HomeItemBean mHomeItem;
    @NonNull
    public final ImageView imageView;

    public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setHomeItem(@Nullable HomeItemBean homeItem);

}
