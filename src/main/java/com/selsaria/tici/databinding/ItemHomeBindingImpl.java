/*
 * Binds a HomeItemBean to a three-view item: the image resource goes to iconImage and the title to
 * the slot-2 text view, and title edits are written back into the bean. setHomeItem sets dirty bit
 * 0x1 and schedules a rebind. executeBindings clears the bits under the lock and refreshes both
 * views when 0x1 or 0x2 is set. It attaches the title watcher only on a full invalidation (0x2).
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // listeners
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Stores the edited title into the current bean; while mHomeItem is null the edit is lost.
        @Override
        public void onChange() {
            // Inverse of homeItem.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // homeItem
            com.selsaria.tici.data.HomeItemBean homeItem = mHomeItem;
            // homeItem != null
            boolean homeItemTitleJavaLangObjectNull = false;
            homeItemTitleJavaLangObjectNull = (homeItem) != (null);
            if (homeItemTitleJavaLangObjectNull) {
                // homeItem.setTitle(((java.lang.String) callbackArg_0))
                homeItem.setTitle(callbackArg_0);
            }
        }
    };
    // Combined Long value
    public long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag: 0 is the root, 1 the icon, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment clears any pending 0x1, which is still covered because 0x2 also
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable and other ids return false; a wrong type under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setHomeItem((com.selsaria.tici.data.HomeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeItem(@Nullable com.selsaria.tici.data.HomeItemBean HomeItem) {
        this.mHomeItem = HomeItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the bean reach the views only after another
        // setHomeItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass gets its own later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int getImgRes = 0;
        com.selsaria.tici.data.HomeItemBean homeItem = mHomeItem;
        java.lang.String getTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves imgRes at 0 and the title null.
                if (homeItem != null) {
                    // read homeItem.imgRes
                    getImgRes = homeItem.getImgRes();
                    // read homeItem.title
                    getTitle = homeItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setHomeItem on a bound item the flags are 0x1; 0x1 & 0x3 = 1, so
            // image and title refresh, and 0x1 & 0x2 = 0, so the watcher is not attached again.
            this.iconImage.setImageResource(getImgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
