/*
 * Shows one AboutUsBean: the title goes in mboundView1 and the version in mboundView2, and
 * showVersion decides whether the version text or iconView is visible. Bit 0x1 in mDirtyFlags
 * marks a new bean from setAboutUs and bit 0x2 a full refresh. executeBindings snapshots and
 * clears both bits, reads the bean's three getters, then writes text and visibility. Text edits in
 * either text view are copied back through setTitle or setVersion by the two inverse listeners.
 * The bean itself is not observed, so changes made inside it show only after setAboutUs or
 * invalidateAll runs again.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAboutUsBindingImpl extends ItemAboutUsBinding {

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1)
            java.lang.String textViewTextstring = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // aboutUs
            com.selsaria.tici.data.AboutUsBean aboutUs = ItemAboutUsBindingImpl.this.aboutUs;
            if (aboutUs != null) {
                aboutUs.setTitle(textViewTextstring);
            }
        }
    };
    /**
     * Same as the title listener, for mboundView2 and the bean's version.
     */
    public androidx.databinding.InverseBindingListener versionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2)
            java.lang.String textViewTextstring = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // aboutUs
            com.selsaria.tici.data.AboutUsBean aboutUs = ItemAboutUsBindingImpl.this.aboutUs;
            if (aboutUs != null) {
                aboutUs.setVersion(textViewTextstring);
            }
        }
    };
    /**
     * 0x1 means a new aboutUs and 0x2 a full refresh. The constructor's invalidateAll replaces the
     * initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView iconView;

    public ItemAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No sViewsWithIds is passed: all four views, slots 0 to 3, are found through their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed; this is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAboutUs(@Nullable com.selsaria.tici.data.AboutUsBean AboutUs) {
        this.aboutUs = AboutUs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same value setVariable checks, so the notification and setVariable agree on
        // the variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int aboutUsShowVersionViewGoneViewVisibleAboutUsShowVersionAndroidxDatabindingViewDataBindingSafeUnboxAboutUsShowVersion = 0;
        java.lang.Boolean aboutUsShowVersion = null;
        java.lang.String aboutUsTitle = null;
        com.selsaria.tici.data.AboutUsBean aboutUs = this.aboutUs;
        java.lang.String aboutUsVersion = null;
        int aboutUsShowVersionViewVisibleViewGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAboutUsShowVersion = false;

        // 0x3 means a new bean or a full refresh, and either one re-reads every getter. A null
        // bean leaves title and version null and makes showVersion false.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read aboutUs.showVersion
                    aboutUsShowVersion = aboutUs != null ? aboutUs.getShowVersion() : null;
                    // read aboutUs.title
                    aboutUsTitle = aboutUs != null ? aboutUs.getTitle() : null;
                    // read aboutUs.version
                    aboutUsVersion = aboutUs != null ? aboutUs.getVersion() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUs.showVersion)
                    androidxDatabindingViewDataBindingSafeUnboxAboutUsShowVersion = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsShowVersion);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAboutUsShowVersion) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUs.showVersion) ? View.GONE : View.VISIBLE
                    aboutUsShowVersionViewGoneViewVisibleAboutUsShowVersionAndroidxDatabindingViewDataBindingSafeUnboxAboutUsShowVersion = ((androidxDatabindingViewDataBindingSafeUnboxAboutUsShowVersion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUs.showVersion) ? View.VISIBLE : View.GONE
                    aboutUsShowVersionViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxAboutUsShowVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: showVersion true gives the version text VISIBLE and iconView GONE; false or
        // null gives version GONE and iconView VISIBLE. The two views are never shown together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, aboutUsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, aboutUsVersion);
            this.mboundView2.setVisibility(aboutUsShowVersionViewVisibleViewGone);
            this.iconView.setVisibility(aboutUsShowVersionViewGoneViewVisibleAboutUsShowVersionAndroidxDatabindingViewDataBindingSafeUnboxAboutUsShowVersion);
        }
        // Watchers are attached only on a full refresh; the listener objects never change, so one
        // attachment is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, versionandroidTextAttrChanged);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves aboutUs untouched.
        if (1 == variableId) {
            setAboutUs((com.selsaria.tici.data.AboutUsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is registered for observation.
        return false;
    }
}
