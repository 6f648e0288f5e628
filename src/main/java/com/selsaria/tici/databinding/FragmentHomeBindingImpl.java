/*
 * Attaches click handlers from a HomeVM to two image views, without displaying or observing any
 * view-model data. Bit 0x1 marks a new view model and bit 0x2 a full rebind. executeBindings takes
 * and clears both bits under the lock, and when either is set it reassigns both listeners, or
 * clears them when the model is null. The listener instances are kept and re-pointed, so repeated
 * passes allocate nothing new.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selsaria.tici.BR;
import com.selsaria.tici.home.HomeVM;
import com.youth.banner.Banner;

import app.download.FloatDialogs;
import app.home.FolderSaveCallback;

import java.util.Objects;

/**
 * Binds only click handlers: imageAddFolder goes to AddFolderClickListener and imageBatch goes to
 * BatchModeClickListener, both aimed at the view model.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 3 to 11, after the tagged root, imageBatch and
        // imageAddFolder.
        sViewsWithIds.put(2131230816, 3);
        sViewsWithIds.put(2131231216, 4);
        sViewsWithIds.put(2131231424, 5);
        sViewsWithIds.put(2131231272, 6);
        sViewsWithIds.put(2131231427, 7);
        sViewsWithIds.put(2131230879, 8);
        sViewsWithIds.put(2131230840, 9);
        sViewsWithIds.put(2131230842, 10);
        sViewsWithIds.put(2131230837, 11);
    }
    /**
     * Created on the first pass that has a non-null model, then reused with only their value
     * updated.
     */
    public AddFolderClickListener mAddFolderClickListener;
    public BatchModeClickListener mBatchModeClickListener;
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 is imageBatch and 2 is imageAddFolder; the rest come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable fields, matching onFieldChange returning false. Each
        // cast must match the type of the view at its slot.
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (Button) bindings[11]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SlidingTabLayout) bindings[6]
            , (View) bindings[5]
            , (ViewPager) bindings[7]
            );
        // Tags were needed only for mapBindings to find these views.
        this.imageAddFolder.setTag(null);
        this.imageBatch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeVM viewModel = mViewModel;
        AddFolderClickListener addFolderClickListener = null;
        BatchModeClickListener batchModeClickListener = null;

        // setViewModel(null) sets 0x1, which passes the 0x3 mask but skips this block. Both locals
        // stay null, so the calls below remove the click handlers from both images.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (mAddFolderClickListener == null) {
                mAddFolderClickListener = new AddFolderClickListener();
            }
            mAddFolderClickListener.value = viewModel;
            addFolderClickListener = mAddFolderClickListener;
            if (mBatchModeClickListener == null) {
                mBatchModeClickListener = new BatchModeClickListener();
            }
            mBatchModeClickListener.value = viewModel;
            batchModeClickListener = mBatchModeClickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageAddFolder.setOnClickListener(addFolderClickListener);
            this.imageBatch.setOnClickListener(batchModeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full pass reassigns both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever triggers a rebind.
        return false;
    }

    /**
     * value must be set before a click, because onClick calls enableBatchMode on it directly.
     */
    public static class BatchModeClickListener implements View.OnClickListener {
        public HomeVM value;

        @Override
        public void onClick(View arg0) {
            this.value.enableBatchMode();
        }
    }

    /**
     * value must be set before a click; executeBindings assigns it whenever a view model is
     * present.
     */
    public static class AddFolderClickListener implements View.OnClickListener {
        public HomeVM value;

        @Override
        public void onClick(View view) {
            HomeVM viewModel = value;
            // Fails with a NullPointerException before any dialog is shown if no view model was
            // assigned.
            Objects.requireNonNull(viewModel);
            // The input dialog receives a FolderSaveCallback built from the view model and the
            // clicked view.
            FloatDialogs.showInputDialog(view.getContext(), view.getContext().getResources().getString(2131755051),
                    view.getContext().getResources().getString(2131755069), new FolderSaveCallback(viewModel, view));
        }
    }
}
