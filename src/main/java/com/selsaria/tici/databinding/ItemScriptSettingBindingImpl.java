/*
 * Binds an item layout that holds no variables. The static map sends five views, looked up by id,
 * to slots 1 to 5 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout.
 * The private constructor passes those views to the superclass. Since nothing is bound,
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemScriptSettingBindingImpl extends ItemScriptSettingBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
     * so the five entries use 1 through 5 and mapBindings is asked for 6 slots.
     */
    @Nullable
    public static final SparseIntArray viewIndex;

    static {
        viewIndex = new SparseIntArray();
        viewIndex.put(2131231420, 1);

        viewIndex.put(2131230880, 2);

        viewIndex.put(2131231022, 3);

        viewIndex.put(2131231424, 4);

        viewIndex.put(2131231216, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ItemScriptSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndex));
    }

    private ItemScriptSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[4]
        );
        // Every bit starts set, and invalidateAll then narrows the flag to the single 0x1 bit
        // before it requests a rebind.
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under, so a set bit stays visible until a rebind clears it.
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

            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        // Resetting the flag to zero is the whole update here, which makes hasPendingBindings
        // return false again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
