package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout with an icon, a RecyclerView and a divider. It declares no data variable, so it has no
 * setter and nothing is bound.
 */
public abstract class ItemScriptSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  /**
   * Only iconImage, list and divider are kept as fields.
   */
  public ItemScriptSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView iconImage, RecyclerView list, View divider,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.list = list;
    this.divider = divider;
  }
}
