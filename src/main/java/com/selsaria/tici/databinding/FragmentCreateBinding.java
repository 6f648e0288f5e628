/*
 * Base binding for the create screen. It holds the bound CreateVM and final references to the
 * form, list, scroll and recording views that a subclass finds in the layout and passes to the
 * constructor. The subclass also decides how setViewModel stores the model and schedules a rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.create.CreateVM;
import com.selsaria.tici.widget.SoundWaveView;

public abstract class FragmentCreateBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setViewModel assigns it.
     */
    @Bindable
    public CreateVM mViewModel;
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final EditText editTitle;
    @NonNull
    public final EditText editContent;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SoundWaveView soundWaveView;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textCount;

    /**
     * The views arrive already cast by the subclass; the order of the arguments must match the
     * order of its casts.
     */
    public FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonSubmit
        , EditText editTitle
        , EditText editContent
        , ImageView imageCover
        , LinearLayout layoutFour
        , LinearLayout layoutFive
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , LinearLayout layoutThree
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , SoundWaveView soundWaveView
        , TextView textHint
        , TextView textCount
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.editTitle = editTitle;
        this.editContent = editContent;
        this.imageCover = imageCover;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.soundWaveView = soundWaveView;
        this.textHint = textHint;
        this.textCount = textCount;
    }
    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable CreateVM viewModel);

}
