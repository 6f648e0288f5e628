/*
 * Keeps the views of this layout in step with a MyVM. The view model has five observed LiveData
 * fields: image, isVip, vipLevel, nickname and vipExpiry. Each change sets one bit in mDirtyFlags,
 * and requestRebind then schedules executeBindings. executeBindings takes and clears the bits
 * under the lock, re-reads only the LiveData whose own bit, the view-model bit or the full-refresh
 * bit is set, and pushes the values into the avatar, the three text views and vipLevelText's
 * colours. Text edits flow back through the three InverseBindingListener fields into the matching
 * MutableLiveData. Clicks go to three small listener classes that hold the current MyVM and start
 * LoginActivity or VipActivity, depending on whether a user is stored in its preferences.
 */
package com.selsaria.tici.databinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.my.MyVM;
import com.selsaria.tici.setting.SettingVM;
import com.selsaria.tici.vip.VipActivity;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Lists views found by id rather than by binding tag. R.id.image_bg lands in slot 6 of the
     * seven-slot array built by mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // variables
    public LoginOnlyListener loginOnlyListener;
    public LoginOrVipListener loginOrVipListener;
    public LoginRedirectListener loginRedirectListener;
    /**
     * Bit set of pending work: 0x1 image, 0x2 isVip, 0x4 vipLevel, 0x8 nickname, 0x10 vipExpiry,
     * 0x20 the viewModel variable, 0x40 a full refresh. It starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x40. It is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nicknameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            MyVM viewModel = FragmentMyBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = viewModel.nickname;
                if (viewModelNickname != null) {
                    viewModelNickname.setValue(textString);
                }
            }
        }
    };
    /**
     * Same as nicknameTextListener, but it reads mboundView2 and writes viewModel.vipExpiry.
     */
    public androidx.databinding.InverseBindingListener vipExpiryTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vipExpiry.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            MyVM viewModel = FragmentMyBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVipExpiry = viewModel.vipExpiry;
                if (viewModelVipExpiry != null) {
                    viewModelVipExpiry.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies the edited text of vipLevelText back into vipLevel, under the same null rules.
     */
    public androidx.databinding.InverseBindingListener vipLevelTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vipLevel.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vipLevelText);
            // viewModel
            MyVM viewModel = FragmentMyBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVipLevel = viewModel.vipLevel;
                if (viewModelVipLevel != null) {
                    viewModelVipLevel.setValue(textString);
                }
            }
        }
    };

    // Indices of the observed LiveData fields of the view model
    private static final int INDEX_IMAGE = 0;
    private static final int INDEX_ISVIP = 1;
    private static final int INDEX_VIPLEVEL = 2;
    private static final int INDEX_NICKNAME = 3;
    private static final int INDEX_VIPEXPIRY = 4;

    /**
     * Public entry point. mapBindings walks root and collects 7 views into an array, using the
     * binding tags plus sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots. The superclass receives the views at indices
        // 1, 5, 6 and 3, in that order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each bound view's tag drops the marker that mapBindings used to find it.
        this.avatarImage.setTag(null);
        this.vipButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.vipLevelText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Until that runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MyVM ViewModel) {
        this.viewModel = ViewModel;
        // Every mask tested in executeBindings includes 0x20, so a new view model makes the next
        // pass re-read all five LiveData fields and re-point the click listeners.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // setVariable accepts the same id.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    /**
     * fieldId BR._all means the LiveData's value changed. Returning true requests a rebind; any
     * other id is ignored.
     */
    public final boolean onImageChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onImageChanged, with bit 0x10 for vipExpiry.
     */
    public final boolean onVipExpiryChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onImageChanged, with bit 0x2 for isVip, which drives both vipLevelText
     * colours.
     */
    public final boolean onIsVipChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onImageChanged, with bit 0x4 for vipLevel.
     */
    public final boolean onVipLevelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the bits under the lock. A change that arrives while binding then
        // sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyVM viewModel = this.viewModel;
        LoginOnlyListener viewModelOnLoginOnly = null;
        LoginOrVipListener viewModelOnLoginOrVip = null;
        LoginRedirectListener viewModelOnLoginRedirect = null;
        java.lang.String viewModelImageGetValue = null;
        java.lang.String viewModelVipLevelGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        java.lang.String viewModelVipExpiryGetValue = null;
        int textColor = 0;
        int backgroundTintColor = 0;

        // 0x7f covers every bit from 0x1 to 0x40, so any pending work enters this read phase.
        // Example: a nickname change alone sets 0x8. Only this test and the 0x68 tests pass, so
        // only nickname is re-read and only mboundView1's text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are touched only when the view model was replaced or everything is
            // refreshed. With a null view model all three locals stay null, and the later
            // setOnClickListener calls remove click handling.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelOnLoginOnly = this.loginOnlyListener;
                if (viewModelOnLoginOnly == null) {
                    viewModelOnLoginOnly = new LoginOnlyListener();
                    this.loginOnlyListener = viewModelOnLoginOnly;
                }
                // The listener reads value at click time, so value must point at the current view
                // model before the listener is attached below.
                viewModelOnLoginOnly.value = viewModel;
                viewModelOnLoginOrVip = this.loginOrVipListener;
                if (viewModelOnLoginOrVip == null) {
                    viewModelOnLoginOrVip = new LoginOrVipListener();
                    this.loginOrVipListener = viewModelOnLoginOrVip;
                }
                viewModelOnLoginOrVip.value = viewModel;
                viewModelOnLoginRedirect = this.loginRedirectListener;
                if (viewModelOnLoginRedirect == null) {
                    viewModelOnLoginRedirect = new LoginRedirectListener();
                    this.loginRedirectListener = viewModelOnLoginRedirect;
                }
                viewModelOnLoginRedirect.value = viewModel;
            }
            // Each read block follows one pattern. When its own bit, 0x20 or 0x40 is set, it
            // fetches the LiveData (null when there is no view model), re-registers the observer
            // for its index, and reads the current value.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.image
                LiveData<java.lang.String> viewModelImage = viewModel != null ? viewModel.image : null;

                // Swaps the observer in slot INDEX_IMAGE to this LiveData, or drops it when the
                // LiveData is null. Later value changes then come back through onFieldChange with
                // that index.
                updateLiveDataRegistration(INDEX_IMAGE, viewModelImage);

                // read viewModel.image.getValue()
                viewModelImageGetValue = viewModelImage != null ? viewModelImage.getValue() : null;
            }
            // Unlike the other blocks, this one yields two colours rather than a value to display.
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.isVip
                LiveData<java.lang.Boolean> viewModelIsVip = viewModel != null ? viewModel.isVip : null;

                updateLiveDataRegistration(INDEX_ISVIP, viewModelIsVip);

                // safeUnbox turns a missing or null isVip into false, so vipLevelText gets the
                // non-VIP colors.
                boolean isVip = ViewDataBinding.safeUnbox((viewModelIsVip != null) ? viewModelIsVip.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (isVip) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Both colors depend only on isVip and are resolved against vipLevelText's context.
                textColor = ViewDataBinding.getColorFromResource(this.vipLevelText, isVip ? 2131034237 : 2131034235);
                backgroundTintColor = ViewDataBinding.getColorFromResource(this.vipLevelText, isVip ? 2131034245 : 2131034192);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.vipLevel
                LiveData<java.lang.String> viewModelVipLevel = viewModel != null ? viewModel.vipLevel : null;

                updateLiveDataRegistration(INDEX_VIPLEVEL, viewModelVipLevel);

                // read viewModel.vipLevel.getValue()
                viewModelVipLevelGetValue = viewModelVipLevel != null ? viewModelVipLevel.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.nickname
                LiveData<java.lang.String> viewModelNickname = viewModel != null ? viewModel.nickname : null;

                updateLiveDataRegistration(INDEX_NICKNAME, viewModelNickname);

                // read viewModel.nickname.getValue()
                viewModelNicknameGetValue = viewModelNickname != null ? viewModelNickname.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.vipExpiry
                LiveData<java.lang.String> viewModelVipExpiry = viewModel != null ? viewModel.vipExpiry : null;

                updateLiveDataRegistration(INDEX_VIPEXPIRY, viewModelVipExpiry);

                // read viewModel.vipExpiry.getValue()
                viewModelVipExpiryGetValue = viewModelVipExpiry != null ? viewModelVipExpiry.getValue() : null;
            }
        }
        // The write phase uses the same masks as the read phase, so each view is touched only when
        // its value was just read. loadAvatar receives null when there is no view model or no
        // image value.
        if ((dirtyFlags & 0x61L) != 0) {
            SettingVM.loadAvatar(this.avatarImage, viewModelImageGetValue);
        }
        // mboundView1 shows the nickname and also gets the redirect listener, so taps on the name
        // are handled as well.
        if ((dirtyFlags & 0x60L) != 0) {
            this.avatarImage.setOnClickListener(viewModelOnLoginOnly);
            this.vipButton.setOnClickListener(viewModelOnLoginOrVip);
            this.mboundView1.setOnClickListener(viewModelOnLoginRedirect);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This keeps a value written back by nicknameTextListener from being set again in a
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNicknameGetValue);
        }
        // Watchers are attached only on a full refresh (0x40, set by invalidateAll and so by the
        // constructor). The listener objects never change, so one attachment is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vipExpiryTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vipLevelText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vipLevelTextListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVipExpiryGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setBackgroundTintList exists only from API 21. Older builds get the text colour but
            // keep their existing background tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.vipLevelText.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintColor));
            }
            this.vipLevelText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipLevelText, viewModelVipLevelGetValue);
        }
    }

    /**
     * Same pattern as onImageChanged, with bit 0x8 for nickname.
     */
    public final boolean onNicknameChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the 0x40 left by the constructor until the first
        // executeBindings.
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
                // Replaces the bits rather than ORing them in. Every mask in executeBindings
                // includes 0x40, so one full pass redoes everything and the narrower bits add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed LiveData change by its registration slot. An unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case INDEX_IMAGE :
                return onImageChanged(fieldId);
            case INDEX_ISVIP :
                return onIsVipChanged(fieldId);
            case INDEX_VIPLEVEL :
                return onVipLevelChanged(fieldId);
            case INDEX_NICKNAME :
                return onNicknameChanged(fieldId);
            case INDEX_VIPEXPIRY :
                return onVipExpiryChanged(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // callback impls
    // Opens the login screen when no user is stored
    public static class LoginRedirectListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to a view.
         */
        public MyVM value;
        @Override
        public void onClick(View v) {
            // getString with a default of "" makes a missing key and an empty value both count as
            // no user. Example: userInfo absent means LoginActivity starts. Any non-empty string
            // means the click does nothing.
            SharedPreferences preferences = this.value.preferences;
            if (TextUtils.isEmpty(preferences.getString("userInfo", ""))) {
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            }
        }
    }


    // Opens the login screen when no user is stored, otherwise the VIP screen
    public static class LoginOrVipListener implements View.OnClickListener {
        public MyVM value;
        @Override
        public void onClick(View v) {
            SharedPreferences preferences = this.value.preferences;
            // Only emptiness is checked, not the content. Example: userInfo absent or empty starts
            // LoginActivity; any stored string starts VipActivity.
            if (TextUtils.isEmpty(preferences.getString("userInfo", ""))) {
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            } else {
                v.getContext().startActivity(new Intent(v.getContext(), VipActivity.class));
            }
        }
    }


    // Opens the login screen when no user is stored
    public static class LoginOnlyListener implements View.OnClickListener {
        public MyVM value;
        @Override
        public void onClick(View v) {
            SharedPreferences preferences = this.value.preferences;
            // Same check as LoginRedirectListener. A non-empty userInfo leaves the click without
            // effect.
            if (TextUtils.isEmpty(preferences.getString("userInfo", ""))) {
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            }
        }
    }
}
