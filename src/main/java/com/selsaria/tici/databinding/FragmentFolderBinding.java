/*
 * Base binding whose only exposed view is a RecyclerView, handed in by the subclass constructor
 * and kept in a final field.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFolderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
