/*
 * Binds a VipVM to the VIP layout through two observed LiveData slots and one shared click
 * listener. The constructor maps nine slots, clears the tags on the root and the five bound views,
 * and requests a full rebind. setViewModel, onFieldChange and invalidateAll only set flag bits
 * under the lock. executeBindings copies and clears the flags, then refreshes each text only when
 * its own bit, the model bit or the full bit is set. It rewires the three clickable views only on
 * a model change or a full rebind.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.vip.VipVM;

/**
 * Binds VipVM to the VIP layout: nickname and vipTip one-way, the back and pay clicks. Slots 1 to 5
 * are tagged views, 6 to 8 are found by id.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.monthLayout, 7);
        sViewsWithIds.put(R.id.yearLayout, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    // flags: 0x1 nickname, 0x2 vipTip, 0x4 viewModel, 0x8 invalidateAll
    public long mDirtyFlags = -1;
    @Nullable
    public ClickListener clickListener;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes nickname and slot 1 observes vipTip.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[5]
                , (View) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.nicknameView.setTag(null);
        this.vipTipView.setTag(null);
        this.aliPayButton.setTag(null);
        this.wxPayButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VipVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VipVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) on the two registered slots count. Any other report
        // leaves the flags alone and returns false.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized (this) {
                // Shifting by the slot id makes slot 0 set 0x1 and slot 1 set 0x2, which matches
                // the flag layout.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipVM viewModel = mViewModel;
        String nickname = null;
        String vipTip = null;
        // 0xd is nickname (0x1), model (0x4) and full (0x8), so a vipTip change alone (0x2) skips
        // this block. In the same way, 0xe below leaves out 0x1.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.nickname : null;
            // Registering on each pass follows the current model's LiveData, with null passed when
            // there is no model.
            updateLiveDataRegistration(0, liveData);
            nickname = liveData != null ? liveData.getValue() : null;
            TextViewBindingAdapter.setText(nicknameView, nickname);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.vipTip : null;
            updateLiveDataRegistration(1, liveData);
            vipTip = liveData != null ? liveData.getValue() : null;
            TextViewBindingAdapter.setText(vipTipView, vipTip);
        }
        // 0xc: the click wiring depends only on the model, not on the text values.
        if ((dirtyFlags & 0xcL) != 0) {
            ClickListener listener = null;
            if (viewModel != null) {
                // One listener serves all three views. It is created once, and after that only its
                // target changes.
                listener = clickListener == null ? (clickListener = new ClickListener()) : clickListener;
                listener.value = viewModel;
            }
            backButton.setOnClickListener(listener);
            aliPayButton.setOnClickListener(listener);
            wxPayButton.setOnClickListener(listener);
        }
    }

    /** back: requestFinish; the pay buttons: an order of that pay type. */
    public static class ClickListener implements View.OnClickListener {
        public VipVM value;

        @Override
        public void onClick(View v) {
            // The view id picks the action, so any view other than the two pay buttons, here the
            // back icon, calls requestFinish.
            if (v.getId() == R.id.aliPayButton) {
                value.payByAlipay(v);
            } else if (v.getId() == R.id.wxPayButton) {
                value.payByWechat(v);
            } else {
                value.requestFinish();
            }
        }
    }
}
