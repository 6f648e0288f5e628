/*
 * Binds the main layout's titleView in both directions to the titleText LiveData of a MainVM. Bits
 * in dirtyFlags record what changed: 0x1 titleText, 0x2 a new vm from setVm, 0x4 a full
 * invalidate. Each is set under the object lock and followed by a rebind request. executeBindings
 * takes and clears the bits, re-registers observer slot 0 on titleText and sets the title text. On
 * a full invalidate it also attaches titleTextListener, which copies edited title text back into
 * titleText.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.flyco.tablayout.CommonTabLayout;
import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.main.MainVM;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.framelayout, 2);
        viewIdToIndex.put(R.id.view1, 3);
        viewIdToIndex.put(R.id.tabLayout, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Fired by the text watcher on titleView. setValue makes the observer call onFieldChange(0),
     * and the rebind that follows finds the text unchanged.
     */
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(titleView);
            MainVM vm = ActivityMainBindingImpl.this.vm;
            if (vm == null) {
                return;
            }
            MutableLiveData<String> titleText = vm.titleText;
            if (titleText != null) {
                titleText.setValue(textString);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind.
     */
    public long dirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the tagged titleView at 1, and slots 2 to 4 from
        // viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of LiveData observer slots; only titleText uses one.
        super(bindingComponent, root, 1
                , (CommonTabLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, since both 0x7 masks in executeBindings include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id BR.vm is accepted. Other ids return false and change nothing.
        if (BR.vm == variableId) {
            setVm((com.selsaria.tici.main.MainVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MainVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, sets 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        MainVM vm = this.vm;
        // vm.titleText.getValue()
        java.lang.String vmTitleTextGetValue = null;
        // vm.titleText
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleText = null;

        // Any bit re-reads titleText. With a null vm the observer is dropped and titleView is
        // cleared.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.titleText
                vmTitleText = vm.titleText;
            }
            updateLiveDataRegistration(0, vmTitleText);


            if (vmTitleText != null) {
                // read vm.titleText.getValue()
                vmTitleTextGetValue = vmTitleText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitleTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, so a later setVm keeps the same watcher; it
            // reads this.vm each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, titleTextListener);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.titleText
//   flag 1 (0x2L): vm
//   flag 2 (0x3L): null
// flag mapping end
