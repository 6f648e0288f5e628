/*
 * Declares the binding type for the add-script layout: it keeps the submit button and the line and
 * title edits, plus a bindable AddScriptVM slot that a subclass fills through setViewModel.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.add_script.AddScriptVM;

public abstract class ActivityAddScriptBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final EditText lineEdit;
  @NonNull
  public final EditText titleEdit;

  @Bindable
  public AddScriptVM mViewModel;

  /**
   * constraintLayout and scrollView are accepted but not stored here; the subclass keeps its own
   * root layout field.
   */
  public ActivityAddScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout constraintLayout, EditText lineEdit, EditText titleEdit,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.lineEdit = lineEdit;
    this.titleEdit = titleEdit;
  }

  public abstract void setViewModel(@Nullable AddScriptVM viewModel);
}
