/*
 * Base type for a bound item with one icon image and a nullable HomeItemBean; the subclass
 * implements setHomeItem and reads the bean in its binding pass.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.HomeItemBean;

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Assigned only by setHomeItem.
   */
  @Bindable
  public HomeItemBean mHomeItem;

  public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setHomeItem(@Nullable HomeItemBean homeItem);
}
