/*
 * Declares the binding type for the advise layout, holding the submit button, the contact,
 * feedback and email edits and a recycler view, plus a bindable AdviseVM slot; subclasses must
 * implement setViewModel.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.advise.AdviseVM;

/**
 * Base class for the advise layout binding. advise, line and rootView are not stored.
 */
public abstract class ActivityAdviseBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final EditText contactEdit;
  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public AdviseVM mViewModel;

  /**
   * Each stored view field is final and set only here from its matching argument; the base
   * ViewDataBinding receives the binding component, root view and local field count.
   */
  public ActivityAdviseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout advise, EditText contactEdit, EditText feedbackEdit,
      EditText emailEdit, LinearLayout line, RecyclerView recyclerView, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contactEdit = contactEdit;
    this.feedbackEdit = feedbackEdit;
    this.emailEdit = emailEdit;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AdviseVM viewModel);
}
