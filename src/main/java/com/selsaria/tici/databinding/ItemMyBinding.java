/*
 * Base type for a bound item with an icon image and a nullable MyItemBean; the subclass implements
 * setMyItem and fills the views from the bean.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.MyItemBean;

public abstract class ItemMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Assigned only through setMyItem.
   */
  @Bindable
  public MyItemBean mMyItem;

  public ItemMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setMyItem(@Nullable MyItemBean myItem);
}
