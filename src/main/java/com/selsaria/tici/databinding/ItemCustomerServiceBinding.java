/*
 * Base type for a bound item that keeps a button, a background image and one nullable ServiceBean;
 * the subclass fills the views from that bean and implements setService.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.ServiceBean;

public abstract class ItemCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button infoButton;

  @NonNull
  public final ImageView bgImage;

  /**
   * Assigned only through setService; null makes the bound views fall back to empty or zero
   * values.
   */
  @Bindable
  public ServiceBean mService;

  public ItemCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button infoButton, ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.bgImage = bgImage;
  }

  public abstract void setService(@Nullable ServiceBean service);
}
