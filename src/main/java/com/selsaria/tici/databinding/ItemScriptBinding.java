/*
 * Base type for a bound item holding one nullable ScriptBean. Of the button, image and text view
 * passed in, only the title text view is kept as a field, and the subclass implements setScript.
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

import com.selsaria.tici.data.ScriptBean;

public abstract class ItemScriptBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Assigned only by setScript; may be null.
   */
  @Bindable
  public ScriptBean mScript;

  public ItemScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editButton, ImageView materialCardView2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setScript(@Nullable ScriptBean script);
}
