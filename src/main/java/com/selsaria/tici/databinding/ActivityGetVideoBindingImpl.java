/*
 * Connects a GetVideoVM to the video screen. The constructor takes four views from the mapped
 * tree, clears the tags on the root and the back icon, and requests a full rebind. setViewModel
 * marks bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock,
 * then points one cached listener at the current model and attaches it to the back icon. The
 * player and the save button get no bindings here.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.get_video.GetVideoVM;

/**
 * Binds GetVideoVM to activity_get_video: the back icon (slot 1) calls
 * requestFinish. Dirty bits: 0x1 view model replaced, 0x2 full refresh.
 */
public class ActivityGetVideoBindingImpl extends ActivityGetVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the id-only views. The size 4 given to mapBindings is one past the
        // highest slot.
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    /**
     * Reused across rebinds; only its target model changes.
     */
    public CloseClickListener mCloseListener;
    public long mDirtyFlags = -1L;

    public ActivityGetVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityGetVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (JzvdStd) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass runs even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GetVideoVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GetVideoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetVideoVM viewModel = mViewModel;
        CloseClickListener listener = null;
        // When either dirty bit (0x3) is set and a model is present, the cached listener is reused
        // or created. Without a model, listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (mCloseListener == null) {
                mCloseListener = new CloseClickListener();
            }
            mCloseListener.value = viewModel;
            listener = mCloseListener;
        }
        // Checked apart from the model test, so a rebind with a null model still reaches this line
        // and detaches the click handler by passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(listener);
        }
    }

    public static class CloseClickListener implements View.OnClickListener {
        public GetVideoVM value;

        @Override
        public void onClick(View v) {
            // The listener is attached only after value was set to a non-null model, so a tap
            // always reaches a model.
            this.value.requestFinish();
        }
    }
}
