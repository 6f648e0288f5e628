/*
 * Binds a text setting item layout that holds no variables. Thirteen views, looked up by id
 * through viewIndex, land in slots 1 to 13 of the array mapBindings fills, and slot 0 holds the
 * root ConstraintLayout. The private constructor passes them to the superclass in that
 * constructor's parameter order, which differs from the slot order. executeBindings has nothing to
 * write and only clears the flag set by invalidateAll.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemTextSettingBindingImpl extends ItemTextSettingBinding {

    /**
     * Each entry maps a view id to its slot. The slot numbers must stay unique and below the 14
     * passed to mapBindings, since a slot of 14 or more would not fit the array.
     */
    @Nullable
    public static final SparseIntArray viewIndex;

    static {
        viewIndex = new SparseIntArray();
        viewIndex.put(2131231420, 1);

        viewIndex.put(2131230880, 2);

        viewIndex.put(2131231365, 3);

        viewIndex.put(2131231038, 4);

        viewIndex.put(2131231424, 5);

        viewIndex.put(2131231218, 6);

        viewIndex.put(2131231225, 7);

        viewIndex.put(2131231369, 8);

        viewIndex.put(2131231224, 9);

        viewIndex.put(2131231367, 10);

        viewIndex.put(2131231215, 11);

        viewIndex.put(2131231223, 12);

        viewIndex.put(2131231351, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ItemTextSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndex));
    }

    private ItemTextSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the superclass parameter order, not by slot number. For
        // instance, slot 11 comes third, as a RecyclerView. A layout change that moves a view must
        // update both the map and this list.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.SeekBar) bindings[12]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[5]
        );
        // Every bit starts set. invalidateAll then leaves exactly 0x1 pending until the first
        // executeBindings.
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // There are no bound expressions, so resetting the flag is the entire update.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
