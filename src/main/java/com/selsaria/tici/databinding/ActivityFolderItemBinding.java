/*
 * Holds the views of the folder detail layout that a subclass passes in when it is built, plus the
 * FolderItemVM the layout binds to. The subclass fills these fields once in its constructor and
 * implements setViewModel, which stores the model and schedules a rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.folder_item.FolderItemVM;

/**
 * Base class for the folder detail layout binding: the script list and the add button.
 */
public abstract class ActivityFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final View actionButton;
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public FolderItemVM mViewModel;

  public ActivityFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FolderItemVM viewModel);
}
