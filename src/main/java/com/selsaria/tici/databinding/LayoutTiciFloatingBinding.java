/*
 * Declares the binding for a floating overlay layout whose root is a RotateLayout. The constructor
 * takes the overlay's views in a fixed order, and the subclass follows that order when it casts
 * its slots. The rotateLayout field holds the root.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.rongi.rotate_layout.layout.RotateLayout;

public abstract class LayoutTiciFloatingBinding extends ViewDataBinding {

    /**
     * Root of the layout. The subclass passes slot 0 here and clears its tag after construction.
     */
    @NonNull
    public final RotateLayout rotateLayout;

    public LayoutTiciFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout resizeView, ConstraintLayout rowView, ConstraintLayout wallpaperView
        , ImageView addLineSpaceButton, ImageView addTextColorButton, ImageView addTextSizeButton
        , ImageView backgroundView, ImageView exitButton, ImageView iconView
        , ImageView reduceLineSpaceButton, RotateLayout rotateLayout, NestedScrollView scrollView
        , TextView showHideView, TextView textRowCountView, View adjustView
        , View iconView2, View resizeView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotateLayout = rotateLayout;
    }

}
