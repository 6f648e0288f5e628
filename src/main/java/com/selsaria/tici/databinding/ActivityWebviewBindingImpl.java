/*
 * Keeps the web-view screen's views in step with a WebViewVM. The title LiveData fills the title
 * text view in both directions, and the image view forwards clicks to the view model's onClick.
 * setViewModel, LiveData changes and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views that each bit affects. Edits in the text view travel back through the inverse listener
 * into viewModel.title.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.webview.WebViewVM;
import com.selsaria.tici.widget.CustomWebView;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    /**
     * Maps headerLayout to slot 3 and webView to slot 4, so mapBindings can place these views even
     * though they carry no binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    /**
     * A single instance is reused: each binding pass points its value at the current view model
     * instead of allocating a new listener.
     */
    public WebViewClickListener mClickListener;
    // Writes the edited title text back into viewModel.title
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its title is null, the edit is dropped and nothing is stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            WebViewVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTitle = viewModel.title;
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit 0x1 means the title LiveData changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind. The all-ones start value is overwritten with 0x4 by the constructor's
     * invalidateAll before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array. Slots 0 to 2 hold the tagged root, image and title
        // views, and slots 3 and 4 hold the views found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, slot 0, which
        // updateLiveDataRegistration uses for the title LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (CustomWebView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already used the tags to find these views, so the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable WebViewVM ViewModel) {
        // The field is stored before bit 0x2 is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onLiveDataChange(int fieldId) {
        // Only BR._all marks the title bit. Any other id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means bits set during the pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewVM viewModel = mViewModel;
        String viewModelTitleGetValue = null;
        WebViewClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // After setViewModel on a fresh binding the flags are 0x4|0x2 = 0x6, so both the listener
        // block and the text block run. A later title change alone gives 0x1: the text refreshes,
        // but the listener is skipped (0x1 & 0x6 = 0) and so is the watcher (0x1 & 0x4 = 0).
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Slot 0 is re-pointed at the current title LiveData, or at null, so observation
            // follows whichever view model is bound now.
            updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
            // With a null model the local stays null, and the setOnClickListener call below
            // removes the image's click handler.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (mClickListener == null) {
                    mClickListener = new WebViewClickListener();
                }
                mClickListener.value = viewModel;
                viewModelOnClickAndroidViewViewOnClickListener = mClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        // The watcher is installed only on a full rebind because it reads mViewModel when a change
        // happens, not when it is installed.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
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
                // This is an assignment rather than an OR, but 0x4 alone passes all three masks,
                // so no block is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title LiveData, is the only field observed.
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChange(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * value must be set before any click; executeBindings sets it whenever a view model is
     * present.
     */
    public static class WebViewClickListener implements View.OnClickListener {
        public WebViewVM value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick();
        }
    }

}
