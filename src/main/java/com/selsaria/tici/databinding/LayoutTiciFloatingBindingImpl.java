/*
 * Binds the floating overlay layout, which holds no variables. Sixteen child views, looked up by
 * id, go into slots 1 to 16 of a 17-slot array, with the RotateLayout root in slot 0. They are
 * handed to the superclass in its parameter order. A rebind only clears the flag that
 * invalidateAll sets.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsaria.tici.R;

public class LayoutTiciFloatingBindingImpl extends LayoutTiciFloatingBinding {

    /**
     * Each entry sends the view with that id to the given slot. The constructor's casts rely on
     * each slot holding the view type they expect.
     */
    @Nullable
    public static final SparseIntArray viewIndex;

    static {
        viewIndex = new SparseIntArray();
        viewIndex.put(2131230877, 1);

        viewIndex.put(2131230881, 2);

        viewIndex.put(2131231028, 3);

        viewIndex.put(2131231019, 4);

        viewIndex.put(2131231039, 5);

        viewIndex.put(2131231023, 6);

        viewIndex.put(2131230876, 7);

        viewIndex.put(2131231026, 8);

        viewIndex.put(2131231036, 9);

        viewIndex.put(2131231045, 10);

        viewIndex.put(2131231426, 11);

        viewIndex.put(2131231371, 12);

        // This id comes from the app's R class rather than a literal.
        viewIndex.put(R.id.scrollView, 13);

        viewIndex.put(2131231357, 14);

        viewIndex.put(2131231423, 15);

        viewIndex.put(2131231428, 16);
    }

    public long dirtyFlags;

    public LayoutTiciFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndex));
    }

    private LayoutTiciFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots appear out of numeric
        // order. Slot 0, the root, goes to the rotateLayout parameter.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (com.github.rongi.rotate_layout.layout.RotateLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[16]
        );
        dirtyFlags = -1L;
        // The root's tag is cleared once the root is held. setRootTag then ties the root view to
        // this binding.
        this.rotateLayout.setTag(null);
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

            // A single bit is enough because nothing is bound. It only keeps hasPendingBindings
            // true until executeBindings runs.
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
        // With no expressions to evaluate, clearing the flag is the whole rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
