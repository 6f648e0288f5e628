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
 * Base class for the advise layout binding. The stored names differ from the parameters: close
 * becomes submitButton, feedback becomes titleEdit and editText2 becomes noteEdit. advise, line
 * and rootView are not stored.
 */
public abstract class ActivityAdviseBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final EditText lineEdit;
  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public AdviseVM mViewModel;

  public ActivityAdviseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close, ConstraintLayout advise, EditText editText, EditText feedback,
      EditText editText2, LinearLayout line, RecyclerView recyclerView, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = close;
    this.lineEdit = editText;
    this.titleEdit = feedback;
    this.noteEdit = editText2;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AdviseVM viewModel);
}
