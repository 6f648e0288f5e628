/*
 * Binds a MyItemBean to a three-view item: the image resource becomes iconImage's background, the
 * name fills the slot-2 text view, and name edits are written back into the bean. setMyItem sets
 * dirty bit 0x1 and schedules a rebind. executeBindings clears the bits under the lock and
 * refreshes both views on 0x1 or 0x2. It attaches the name watcher only on a full invalidation
 * (0x2).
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

public class ItemMyBindingImpl extends ItemMyBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // listeners
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Stores the edited name into the current bean; the edit is dropped while mMyItem is null.
        @Override
        public void onChange() {
            // Inverse of myItem.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // myItem != null
            boolean myItemNameJavaLangObjectNull = false;
            // myItem
            com.selsaria.tici.data.MyItemBean myItem = mMyItem;
            myItemNameJavaLangObjectNull = (myItem) != (null);
            if (myItemNameJavaLangObjectNull) {
                // myItem.setName(((java.lang.String) callbackArg_0))
                myItem.setName(callbackArg_0);
            }
        }
    };
    // Combined Long value
    public long mDirtyFlags = -1L;

    public ItemMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag: 0 is the root, 1 the icon, 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass, which also attaches
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1, which 0x2 covers because it also passes the
                // 0x3 mask.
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
        // Only id 1 is accepted and other ids return false. A wrong type under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setMyItem((com.selsaria.tici.data.MyItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyItem(@Nullable com.selsaria.tici.data.MyItemBean MyItem) {
        this.mMyItem = MyItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from the constructor intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the bean are not redrawn until setMyItem
        // or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during this pass schedule a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int getImgRes = 0;
        java.lang.String getName = null;
        com.selsaria.tici.data.MyItemBean myItem = mMyItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (myItem != null) {
                    // read myItem.imgRes
                    getImgRes = myItem.getImgRes();
                    // read myItem.name
                    getName = myItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource is applied as the view's background, not its image. With a null item
            // the id is 0, which removes the background.
            this.iconImage.setBackgroundResource(getImgRes);
            // On the first pass this runs before the watcher is attached, so the first fill does
            // not write back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): myItem
        flag 1 (0x2L): null
    flag mapping end*/
}
