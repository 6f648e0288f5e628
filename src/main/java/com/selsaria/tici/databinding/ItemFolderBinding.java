/*
 * Base type for a bound item holding one nullable FolderBean. Of the three views passed to the
 * constructor, only folderText is kept as a field.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.FolderBean;

public abstract class ItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView folderText;

  /**
   * Assigned only through setFolder in the subclass; null is allowed.
   */
  @Bindable
  public FolderBean mFolder;

  public ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editButton, ImageView imageView10, TextView folderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderText = folderText;
  }

  public abstract void setFolder(@Nullable FolderBean folder);
}
