/*
 * Abstract binding for the customer service layout. It holds the one looked-up view, the
 * RecyclerView, and the current view model, while the subclass does the binding work.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.customer_service.CustomerServiceVM;

/**
 * Base binding for the customer service screen: the list of service rows and the bound view
 * model.
 */
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel, which also marks the binding dirty; it is read when
     * the bindings execute.
     */
    @Bindable
    public CustomerServiceVM mViewModel;

    public ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CustomerServiceVM viewModel);
}
