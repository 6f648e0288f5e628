package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The plate's script/folder panel: close, refresh and the list. It declares no data variable, so
 * it has no setter and nothing is bound.
 */
public abstract class ItemScriptSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView scriptList;

  @NonNull
  public final View refreshButton;

  /**
   * Only closeButton, scriptList and refreshButton are kept as fields.
   */
  public ItemScriptSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView closeButton, RecyclerView scriptList, View refreshButton,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.scriptList = scriptList;
    this.refreshButton = refreshButton;
  }
}
