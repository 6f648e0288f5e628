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
 * Base binding for the main layout. Only tabLayout and titleView are kept. The frame layout and
 * view2 arguments are accepted but not stored. vm is set through setVm.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @Bindable
    public MainVM vm;

    public ActivityMainBinding(Object obj, View view, int i, CommonTabLayout commonTabLayout, FrameLayout frameLayout,
                                  TextView textView, View view2) {
        super(obj, view, i);
        this.tabLayout = commonTabLayout;
        this.titleView = textView;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable MainVM mainVM);
}
