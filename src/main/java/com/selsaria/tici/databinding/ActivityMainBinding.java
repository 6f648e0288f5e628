package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.selsaria.tici.main.MainVM;

/**
 * Base binding for the main layout. Only tabLayout and titleView are kept. The framelayout and
 * view1 arguments are accepted but not stored. vm is set through setVm.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @Bindable
    public MainVM vm;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CommonTabLayout tabLayout, FrameLayout framelayout, TextView titleView,
                                  View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable MainVM mainVM);
}
