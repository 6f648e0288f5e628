/*
 * Drives the plate screen from a TiciPlateVM. The constructor maps twelve slots, wraps slots 4 and
 * 10 in their own panel bindings, clears the tags on the root and scriptText, and requests a full
 * rebind. setViewModel, onFieldChange and invalidateAll only set bits under the lock and then
 * request a rebind. executeBindings then re-registers the observer on infoData, copies its current
 * value into scriptText, and finally runs the pending bindings of both panels. hasPendingBindings
 * also answers for the panels, so the screen counts as settled only when all three are.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.tici_plate.TiciPlateVM;

/**
 * Binding for the plate screen. scriptText (slot 1) shows viewModel.infoData; the other views are
 * found by id, and the two panels get their own bindings.
 */
public class ActivityTiciPlateBindingImpl extends ActivityTiciPlateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are found by id, slot 1 is the tagged scriptText and slot 0 is the root,
        // so mapBindings is given 12.
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.countdownText, 3);
        sViewsWithIds.put(R.id.folderPanel, 4);
        sViewsWithIds.put(R.id.panelButton, 5);
        sViewsWithIds.put(R.id.playButton, 6);
        sViewsWithIds.put(R.id.plateBackground, 7);
        sViewsWithIds.put(R.id.rotateButton, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.settingsPanel, 10);
        sViewsWithIds.put(R.id.toolButton, 11);
    }
    /**
     * 0x1 infoData changed, 0x2 view model replaced, 0x4 full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityTiciPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityTiciPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the infoData LiveData that updateLiveDataRegistration observes in slot
        // 0.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , new ItemScriptSettingBindingImpl(bindingComponent, (View) bindings[4])
            , (View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , new ItemTextSettingBindingImpl(bindingComponent, (View) bindings[10])
            , (View) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scriptText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TiciPlateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id is reported as not
        // handled.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TiciPlateVM viewModel = mViewModel;
        String viewModelInfoDataGetValue = null;
        // 0x7 covers a new value (0x1), a new model (0x2) or a full rebind (0x4). For example,
        // when infoData takes a new value, onFieldChange gets slot 0 and the flags become 0x1, and
        // on the next pass only the text is refreshed here.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> viewModelInfoData = null;
            if (viewModel != null) {
                viewModelInfoData = viewModel.infoData;
            }
            // Registering on every pass makes the observer follow the current model's LiveData;
            // with no model, null is passed for slot 0.
            updateLiveDataRegistration(0, viewModelInfoData);
            if (viewModelInfoData != null) {
                viewModelInfoDataGetValue = viewModelInfoData.getValue();
            }
            TextViewBindingAdapter.setText(this.scriptText, viewModelInfoDataGetValue);
        }
        // The panels are bound on every pass, even when this screen's own flags are clear, so
        // their changes are applied together with the parent's rebind.
        settingsPanel.executePendingBindings();
        folderPanel.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return settingsPanel.hasPendingBindings() || folderPanel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TiciPlateVM) variable);
            return true;
        }
        return false;
    }
}
