/*
 * Shows one CreateBean as a selectable item. The select flag picks the root's background drawable,
 * mboundView2's text colour and the resource set on mboundView1, while info fills mboundView2. Bit
 * 0x1 marks a new bean and 0x2 a full refresh. executeBindings snapshots and clears both bits
 * before reading, and edits to mboundView2 are written back through setInfo. The bean is not
 * observed, so a change to select or info inside it shows only after setCreate or invalidateAll
 * runs again.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsaria.tici.my.MyAdapter;

public class ItemCreateBindingImpl extends ItemCreateBinding {

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener infoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2)
            java.lang.String textViewTextstring = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // create
            com.selsaria.tici.data.CreateBean create = ItemCreateBindingImpl.this.create;
            if (create != null) {
                create.setInfo(textViewTextstring);
            }
        }
    };
    /**
     * 0x1 means a new bean and 0x2 a full refresh. The higher bits are only set on the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag: the root, the ImageView and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCreate(@Nullable com.selsaria.tici.data.CreateBean Create) {
        this.create = Create;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        boolean androidxDatabindingViewDataBindingSafeUnboxCreateSelect = false;
        android.graphics.drawable.Drawable createSelectDrawable = null;
        java.lang.Integer createSelectResIdSelect = null;
        java.lang.Integer createSelectResIdUnSelect = null;
        java.lang.Boolean createSelect = null;
        com.selsaria.tici.data.CreateBean create = this.create;
        java.lang.String createSelectInfo = null;
        int createSelectInfoTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCreateSelectCreateSelectResIdUnSelectCreateSelectResIdSelect = 0;

        // A null bean or a null select unboxes to false, so the unselected drawable, colour and
        // resource are used.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read create.info
                    createSelectInfo = create != null ? create.getInfo() : null;
                    // read create.select
                    createSelect = create != null ? create.getSelect() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(create.select)
                    androidxDatabindingViewDataBindingSafeUnboxCreateSelect = androidx.databinding.ViewDataBinding.safeUnbox(createSelect);
                if((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x20 and 0x10 set here decide below which resource getter runs: 0x20
                    // only when selected, 0x10 only when not. The bean's other resource id is
                    // therefore never read.
                    if(androidxDatabindingViewDataBindingSafeUnboxCreateSelect) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // background drawable for the selected or unselected state
                    createSelectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxCreateSelect ? 2131165465 : 2131165473);
                    // text color for the selected or unselected state
                    createSelectInfoTextColor = androidxDatabindingViewDataBindingSafeUnboxCreateSelect ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, 2131034250) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, 2131034229);
        }
        // Read only on the unselected path. Example: select false and resIdUnSelect null make
        // safeUnbox return 0, and setBackgroundResource(0) then clears mboundView1's background.
        if (((dirtyFlags & 0x10L) != 0)) {
                    // read create.resIdUnSelect
                    createSelectResIdUnSelect = (create != null) ? create.getResIdUnSelect() : null;
        }
        if (((dirtyFlags & 0x20L) != 0)) {
                    // read create.resIdSelect
                    createSelectResIdSelect = (create != null) ? create.getResIdSelect() : null;
        }
        // Picks the id for the current state. Only one of the two locals was filled; the other
        // stays null and is not chosen.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(create.select ? create.resIdSelect : create.resIdUnSelect)
                    androidxDatabindingViewDataBindingSafeUnboxCreateSelectCreateSelectResIdUnSelectCreateSelectResIdSelect = androidx.databinding.ViewDataBinding.safeUnbox(((androidxDatabindingViewDataBindingSafeUnboxCreateSelect) ? (createSelectResIdSelect) : (createSelectResIdUnSelect)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background, resource, text and colour are all written together whenever the bean
            // changes or a full refresh runs.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, createSelectDrawable);
            int adapterMode = MyAdapter.mode;
            this.mboundView1.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxCreateSelectCreateSelectResIdUnSelectCreateSelectResIdSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createSelectInfo);
            this.mboundView2.setTextColor(createSelectInfoTextColor);
        }
        // The watcher on mboundView2 is attached once per full refresh, since the listener object
        // never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, infoandroidTextAttrChanged);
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
        // Only variable id 1 stores the bean; any other id returns false.
        if (1 == variableId) {
            setCreate((com.selsaria.tici.data.CreateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }
}
