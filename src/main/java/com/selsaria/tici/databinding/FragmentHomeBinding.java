/*
 * Base binding for the home screen. It holds the bound HomeVM and final references to the banner,
 * buttons, image views, list, tab layout and pager that a subclass finds in the layout. The
 * subclass implements setViewModel to store the model and schedule a rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selsaria.tici.home.HomeVM;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setViewModel assigns it.
     */
    @Bindable
    public HomeVM mViewModel;
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button buttonFeedback;
    @NonNull
    public final Button buttonCreate;
    @NonNull
    public final Button buttonMy;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView imageAddFolder;
    @NonNull
    public final ImageView imageBatch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass passes the views in this parameter order, already cast to their types.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , Button buttonFeedback
        , Button buttonCreate
        , Button buttonMy
        , ConstraintLayout layoutRoot
        , ImageView imageAddFolder
        , ImageView imageBatch
        , RecyclerView recyclerView
        , SlidingTabLayout tabLayout
        , View viewFloat
        , ViewPager viewPager
        ) {
        // _localFieldCount is the number of observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.buttonFeedback = buttonFeedback;
        this.buttonCreate = buttonCreate;
        this.buttonMy = buttonMy;
        this.layoutRoot = layoutRoot;
        this.imageAddFolder = imageAddFolder;
        this.imageBatch = imageBatch;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable HomeVM viewModel);

}
