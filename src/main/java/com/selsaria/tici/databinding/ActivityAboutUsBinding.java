/*
 * Declares the binding type for the about-us layout: it keeps the recycler view and a bindable
 * AboutUsVM slot, and leaves storing the model and scheduling binding to a subclass through
 * setViewModel.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.about_us.AboutUsVM;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public AboutUsVM mViewModel;

  /**
   * advise and rootView are accepted in the constructor but not kept in any field here.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout advise, RecyclerView recyclerView, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AboutUsVM viewModel);
}
