/*
 * Keeps a row that shows a HomeItemBean's image and title in step with that bean. setHomeItem
 * stores the bean and marks bit 0x1. executeBindings takes and clears the flags, reads the title
 * and the image resource, and applies both. A full invalidate marks 0x2, which also installs a
 * text watcher whose listener copies edits in the title view back into the bean.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaria.tici.data.HomeItemBean;

public class ItemVipBindingImpl extends ItemVipBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Called as the title view's text changes. It writes the text into mHomeItem, and the edit is
     * dropped when no bean is set.
     */
    public InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(titleView);
            HomeItemBean homeItemBean = mHomeItem;
            boolean homeItemBeanNotNull = (homeItemBean) != (null);
            if (homeItemBeanNotNull) {
                homeItemBean.setTitle(textString);
            }
        }
    };

    public long dirtyFlags;

    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, filled from binding tags: the root in 0, the image view in 1 and the title
        // view in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Full rebind bit. It refreshes the image and title and also installs the title
            // watcher.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is routed to setHomeItem. Other ids return false and change nothing.
        if (1 == variableId) {
            setHomeItem((HomeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeItem(@Nullable HomeItemBean HomeItem) {
        this.mHomeItem = HomeItem;
        synchronized (this) {

            // OR keeps any pending full-rebind bit, so the watcher install is not lost when a bean
            // arrives before the first rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setHomeItem during the view
            // updates leaves a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String homeItemTitle = null;
        // These defaults are used when the bean is null: a null title and image resource 0, which
        // are still applied below.
        int homeItemImgRes = 0;
        com.selsaria.tici.data.HomeItemBean homeItem = mHomeItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (homeItem != null) {
                    // read homeItem.title
                    homeItemTitle = homeItem.getTitle();
                    // read homeItem.imgRes
                    homeItemImgRes = homeItem.getImgRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null bean hands 0 to setImageResource and null to the title view.
            this.imageView.setImageResource(homeItemImgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, homeItemTitle);
        }
        // Runs only on bit 0x2, that is after invalidateAll, so ordinary bean changes do not
        // reinstall the watcher.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleChangedListener);
        }
    }
}
