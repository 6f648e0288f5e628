/*
 * Binds a CreateVM to the create screen. The inputText LiveData fills editTitle one way only: no
 * inverse listener is set, so typing does not flow back through this binding. The submit button
 * forwards clicks to a reused CreateClickListener. Dirty bits follow the same scheme as the other
 * bindings (0x1 inputText changed, 0x2 view model replaced, 0x4 full rebind), and executeBindings
 * consumes them under the lock. A click first checks that recording has stopped, then checks for
 * input text, and then opens a save dialog.
 */
package com.selsaria.tici.databinding;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.create.CreateVM;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.widget.SoundWaveView;

import app.create.SaveScriptCallback;
import app.download.FloatDialogs;
import app.download.ToastUtils;
import jsonhelper.JsonUtils;

public class FragmentCreateBindingImpl extends FragmentCreateBinding  {

    /**
     * Twelve keys map to slots 3 to 14, which covers every view except the three tagged ones in
     * slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231216, 3);
        sViewsWithIds.put(2131231073, 4);
        sViewsWithIds.put(2131231076, 5);
        sViewsWithIds.put(2131231077, 6);
        sViewsWithIds.put(2131230950, 7);
        sViewsWithIds.put(2131231373, 8);
        sViewsWithIds.put(2131231078, 9);
        sViewsWithIds.put(2131231261, 10);
        sViewsWithIds.put(2131231074, 11);
        sViewsWithIds.put(2131231037, 12);
        sViewsWithIds.put(2131231364, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
    }
    public CreateClickListener mClickListener;
    /**
     * Bit 0x1 means inputText changed, 0x2 means a new view model, and 0x4 means a full rebind.
     * The constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root, 1 is editTitle and 2 is buttonSubmit, all tagged; slots 3
        // to 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the inputText LiveData at local field 0. Each cast must match the view
        // type found at its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[7]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[3]
            , (NestedScrollView) bindings[14]
            , (SoundWaveView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            );
        // These two views were found by their binding tags, which are cleared now that mapping is
        // done.
        this.buttonSubmit.setTag(null);
        this.editTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CreateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onLiveDataChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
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
        CreateVM viewModel = mViewModel;
        String viewModelInputTextGetValue = null;
        CreateClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves the local listener null, and the call further down then removes
            // the button's click handler.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (mClickListener == null) {
                    mClickListener = new CreateClickListener();
                }
                mClickListener.value = viewModel;
                viewModelOnClickAndroidViewViewOnClickListener = mClickListener;
            }
            MutableLiveData<String> viewModelInputText = null;
            if (viewModel != null) {
                viewModelInputText = viewModel.inputText;
            }
            // Re-points observation at the current model's inputText, or at null when there is no
            // model.
            updateLiveDataRegistration(0, viewModelInputText);

            if (viewModelInputText != null) {
                viewModelInputTextGetValue = viewModelInputText.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonSubmit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // An inputText change alone sets 0x1. It passes the 0x7 mask but not 0x6, so the text
            // updates while the button listener is left untouched.
            TextViewBindingAdapter.setText(this.editTitle, viewModelInputTextGetValue);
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
                // Setting 0x4 alone still passes both the 0x7 and the 0x6 masks, so a full pass
                // rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChange(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CreateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * value must be set before a click; executeBindings assigns it whenever a view model is
     * present.
     */
    public static class CreateClickListener implements View.OnClickListener {
        public CreateVM value;

        @Override
        public void onClick(View view) {
            CreateVM viewModel = value;
            // recordStopped must hold a non-null value when clicked because it is unboxed here.
            // While it is false, only a toast is shown.
            if (!viewModel.recordStopped.getValue().booleanValue()) {
                ToastUtils.show(view.getContext(), "\u8bf7\u5148\u505c\u6b62\u5f55\u5236");
            } else {
                // submitted becomes true before the text check, so it is set even when the
                // empty-input toast follows.
                viewModel.submitted.setValue(Boolean.TRUE);
                // TextUtils.isEmpty treats null and an empty string alike.
                if (!TextUtils.isEmpty(viewModel.inputText.getValue())) {
                    SharedPreferences preferences = viewModel.preferences;
                    // The default is an empty string, so a missing entry leads to an empty account
                    // rather than a JSON parse.
                    String userInfoJson = preferences.getString("userInfo", "");
                    // the account of the stored user, or empty when no user is stored
                    String account = !TextUtils.isEmpty(userInfoJson)
                            ? JsonUtils.fromJson(userInfoJson, UserInfoBean.DataDTO.class).getAccount()
                            : "";
                    // The dialog's callback receives the view model, the clicked view and the
                    // account taken from the stored user info.
                    FloatDialogs.showInputDialog(view.getContext(), view.getContext().getResources().getString(2131755053),
                            view.getContext().getResources().getString(2131755070), new SaveScriptCallback(viewModel, view, account));
                } else {
                    ToastUtils.show(view.getContext(), "\u8bf7\u5148\u8f93\u5165\u53f0\u8bcd");
                }
            }
        }
    }

}
