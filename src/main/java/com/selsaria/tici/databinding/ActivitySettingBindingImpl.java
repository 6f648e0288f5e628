/*
 * Each observed source owns one bit of mDirtyFlags: three LiveData fields on the view model, the
 * view model itself, and a full invalidate. Setters and LiveData callbacks set bits and request a
 * rebind; executeBindings takes and clears them under the lock, then touches only the views whose
 * mask matches. Edits to the name and cache-size texts are copied back into the view model through
 * two inverse listeners. Four click listeners are created once and repointed on each pass with bit
 * 0x8 or 0x10. The logout and account-cancel listeners first read stored user info and open a
 * dialog only when it is present.
 */
package com.selsaria.tici.databinding;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.setting.SettingVM;

import app.download.AgreementSpan;
import app.download.DismissClickListener;
import app.download.FloatDialogs;
import app.download.LogoutDialogClickListener;
import app.download.ToastUtils;
import app.setting.actions.CancelAccountAction;
import app.setting.actions.ClearCacheAction;
import app.setting.actions.LogoutAction;

import java.util.Objects;

/**
 * Binds the settings layout to a SettingVM: the avatar, nickname on mNameView, cacheSize on
 * mCacheSizeView, and four click listeners. Dirty bits follow the flag mapping at the end of the
 * class.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Views without binding expressions and their slots: title_top_bar at 8, line_1_color_icon at
     * 9, all_statics at 10; these go to the superclass constructor together with slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_top_bar, 8);
        sViewsWithIds.put(R.id.line_1_color_icon, 9);
        sViewsWithIds.put(R.id.all_statics, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final ImageView mBackButton;
    @NonNull
    public final ImageFilterView mAvatarView;
    @NonNull
    public final ConstraintLayout mClearCacheRow;
    @NonNull
    public final TextView mCacheSizeView;
    @NonNull
    public final ConstraintLayout mCancelAccountRow;
    @NonNull
    public final android.widget.Button mConfirmLogoutButton;
    // listeners
    public BackClickListener mBackListener;
    /**
     * Created lazily in executeBindings and kept, so later rebinds only update their view-model
     * field.
     */
    public ClearCacheClickListener mClearCacheListener;
    public ConfirmLogoutClickListener mConfirmLogoutListener;
    public ActivitySettingBindingImpl.CancelAccountClickListener mCancelAccountListener;
    // Copies the text of mCacheSizeView back into viewModel.cacheSize
    public InverseBindingListener mCacheSizeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Null checks on the view model and its LiveData mean text changes made with no view
            // model bound are dropped.
            String viewModelCacheSize = TextViewBindingAdapter.getTextString(mCacheSizeView);

            SettingVM viewModel = mViewModel;

            boolean viewModelNonNull = viewModel != null;

            if (viewModelNonNull) {
                MutableLiveData<String> viewModelCacheSize1 = viewModel.cacheSize;
                if (viewModelCacheSize1 != null) {
                    // setValue comes back through local field 2, marks bit 0x4 and rebinds; that
                    // setText then meets the same text.
                    viewModelCacheSize1.setValue(viewModelCacheSize);
                }
            }
        }
    };
    // Copies the text of mNameView back into viewModel.nickname
    public InverseBindingListener mNicknameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the cache-size watcher, writing to nickname; the callback returns
            // through local field 0 and bit 0x1.
            String viewModelNickname = TextViewBindingAdapter.getTextString(mNameView);

            SettingVM viewModel = mViewModel;

            boolean viewModelNonNull = viewModel != null;

            if (viewModelNonNull) {
                MutableLiveData<String> viewModelNickname1 = viewModel.nickname;
                if (viewModelNickname1 != null) {
                    viewModelNickname1.setValue(viewModelNickname);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 11 slots: tagged views at 0 to 7 and the ids in sViewsWithIds at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching local field ids 0, 1 and 2 for nickname, avatar and
        // cacheSize. Slot 3 becomes mNameView in the superclass, which is why only its tag is
        // cleared below.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[3]
                , (View) bindings[9]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackButton = (ImageView) bindings[1];
        this.mBackButton.setTag(null);
        this.mAvatarView = (ImageFilterView) bindings[2];
        this.mAvatarView.setTag(null);
        this.mClearCacheRow = (ConstraintLayout) bindings[4];
        this.mClearCacheRow.setTag(null);
        this.mCacheSizeView = (TextView) bindings[5];
        this.mCacheSizeView.setTag(null);
        this.mCancelAccountRow = (ConstraintLayout) bindings[6];
        this.mCancelAccountRow.setTag(null);
        this.mConfirmLogoutButton = (Button) bindings[7];
        this.mConfirmLogoutButton.setTag(null);
        this.mNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 matches every mask in executeBindings, so the first pass loads all three
            // values, attaches the listeners and installs both text watchers.
            mDirtyFlags = 0x10L;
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
        // The id must match the one passed to notifyPropertyChanged in setViewModel. Other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((SettingVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the watcher-only 0x10 check, so a new view model
            // re-reads all three LiveData fields, moves their registrations and repoints the four
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: 0 nickname, 1 avatar, 2
        // cacheSize.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname(fieldId);
            case 1 :
                return onChangeViewModelAvatar(fieldId);
            case 2 :
                return onChangeViewModelCacheSize(fieldId);
        }
        return false;
    }
    // fieldId BR._all means the whole observed object changed
    public final boolean onChangeViewModelAvatar(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Only the avatar bit is marked, so the next pass reloads the image and skips text
                // and listeners (0x2 & 0x19 and 0x2 & 0x18 are both 0).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCacheSize(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Cache-size bit only; 0x4 matches just the 0x1c checks.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickname(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Nickname bit only; 0x1 matches just the 0x19 checks.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelNicknameGetValue = null;
        java.lang.String javaLangStringViewModelAvatarGetValue = null;
        java.lang.String javaLangStringViewModelCacheSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        ConfirmLogoutClickListener ActivitySettingviewModelConfirmLogoutClickListener = null;
        SettingVM viewModel = this.mViewModel;
        BackClickListener ActivitySettingviewModelBackListener = null;
        ClearCacheClickListener ActivitySettingviewModelClearCacheClickListener = null;
        CancelAccountClickListener ActivitySettingviewModelCancelAccountListener = null;

        // Example: after construction and setViewModel the bits are 0x10 | 0x8 = 0x18, which
        // reaches every block; a later cacheSize change yields 0x4, so only the 0x1c blocks run
        // and name, avatar and listeners stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // A null LiveData drops the earlier registration, so an old view model's nickname
                // no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    javaLangStringViewModelNicknameGetValue = viewModelNickname.getValue();
                }
            }
            // With a null view model the four listener locals stay null, and the block that
            // applies them clears every click handler.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                ActivitySettingviewModelBackListener = mBackListener;
                if (ActivitySettingviewModelBackListener == null) {
                    ActivitySettingviewModelBackListener = new BackClickListener();
                    mBackListener = ActivitySettingviewModelBackListener;
                }
                ActivitySettingviewModelBackListener.viewModel = viewModel;
                ActivitySettingviewModelConfirmLogoutClickListener = mConfirmLogoutListener;
                if (ActivitySettingviewModelConfirmLogoutClickListener == null) {
                    ActivitySettingviewModelConfirmLogoutClickListener = new ConfirmLogoutClickListener();
                    mConfirmLogoutListener = ActivitySettingviewModelConfirmLogoutClickListener;
                }
                ActivitySettingviewModelConfirmLogoutClickListener.viewModel = viewModel;
                ActivitySettingviewModelClearCacheClickListener = mClearCacheListener;
                if (ActivitySettingviewModelClearCacheClickListener == null) {
                    ActivitySettingviewModelClearCacheClickListener = new ClearCacheClickListener();
                    mClearCacheListener = ActivitySettingviewModelClearCacheClickListener;
                }
                ActivitySettingviewModelClearCacheClickListener.value = viewModel;
                ActivitySettingviewModelCancelAccountListener = mCancelAccountListener;
                if (ActivitySettingviewModelCancelAccountListener == null) {
                    ActivitySettingviewModelCancelAccountListener = new CancelAccountClickListener();
                    mCancelAccountListener = ActivitySettingviewModelCancelAccountListener;
                }
                ActivitySettingviewModelCancelAccountListener.value = viewModel;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                updateLiveDataRegistration(1, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.getValue()
                    javaLangStringViewModelAvatarGetValue = viewModelAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.cacheSize;
                }
                updateLiveDataRegistration(2, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.getValue()
                    javaLangStringViewModelCacheSizeGetValue = viewModelCacheSize.getValue();
                }
            }
        }
        // Runs on a view-model change or a full invalidate; each view then calls into the view
        // model held by its listener.
        if ((dirtyFlags & 0x18L) != 0) {
                this.mBackButton.setOnClickListener(ActivitySettingviewModelBackListener);
                this.mClearCacheRow.setOnClickListener(ActivitySettingviewModelClearCacheClickListener);
                this.mCancelAccountRow.setOnClickListener(ActivitySettingviewModelCancelAccountListener);
                this.mConfirmLogoutButton.setOnClickListener(ActivitySettingviewModelConfirmLogoutClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // SettingVM.loadAvatar receives the image view and the avatar string, which may be
                // null.
                SettingVM.loadAvatar(this.mAvatarView, javaLangStringViewModelAvatarGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.mCacheSizeView, javaLangStringViewModelCacheSizeGetValue);
        }
        // The watchers depend on no data, so they are installed only on the full-invalidate pass.
        // On that pass the cache-size text has already been set before its watcher exists, while
        // the nickname text below is set with its watcher in place.
        if (((dirtyFlags & 0x10L) != 0)) {
                TextViewBindingAdapter.setTextWatcher(this.mCacheSizeView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mCacheSizeWatcher);
                TextViewBindingAdapter.setTextWatcher(this.mNameView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mNicknameWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // setText skips equal text, so a write-back through mNicknameWatcher does not loop.
                TextViewBindingAdapter.setText(this.mNameView, javaLangStringViewModelNicknameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements View.OnClickListener {

        /**
         * Assigned in executeBindings; a click calls requestFinish on it.
         */
        public SettingVM viewModel;

        @Override
        public void onClick(View v) {
            this.viewModel.requestFinish();
        }
    }

    public static class ClearCacheClickListener implements View.OnClickListener {

        public SettingVM value;

        @Override
        public void onClick(View v) {
            SettingVM viewModel = this.value;
            // A missing view model throws NullPointerException here at click time, before any
            // dialog opens.
            Objects.requireNonNull(viewModel);
            // The confirm dialog gets a ClearCacheAction bound to this view model.
            FloatDialogs.showConfirmDialog(v.getContext(), "确定要清除缓存吗？", new ClearCacheAction(viewModel));
        }
    }


    public static class ConfirmLogoutClickListener implements View.OnClickListener {

        public SettingVM viewModel;

        @Override
        public void onClick(View v) {
            SettingVM viewModel = this.viewModel;
            SharedPreferences preferences = viewModel.preferences;
            // User info is stored under the key userInfo and read as empty when absent; empty
            // counts as not logged in, so a toast is shown instead of a dialog.
            String json = preferences.getString("userInfo", "");

            if (TextUtils.isEmpty(json)) {
                ToastUtils.show(v.getContext(), "您还未登录，请先登录");
            } else {
                // The prompt comes from the logout_now string resource; LogoutAction receives the
                // view model, the stored user info and the clicked view.
                FloatDialogs.showConfirmDialog(v.getContext(), v.getContext().getResources().getString(R.string.logout_now),
                        new LogoutAction(viewModel, json, v)
                );
            }
        }
    }

    public static class CancelAccountClickListener implements View.OnClickListener {

        public SettingVM value;

        @Override
        public void onClick(View view) {
            SettingVM viewModel = this.value;
            SharedPreferences preferences = viewModel.preferences;
            // Same logged-in check as logout: an empty userInfo value shows a toast and stops.
            String json = preferences.getString("userInfo", "");
            if (TextUtils.isEmpty(json)) {
                ToastUtils.show(view.getContext(), "您还未登录，请先登录");
            } else {
                Context context = view.getContext();

                CancelAccountAction action = new CancelAccountAction(viewModel, json, view);

                // A plain Dialog with the DimEnabled style reuses the dialog_privacy_tips layout;
                // its title, content and two buttons are filled in below.
                final Dialog dialog = new Dialog(context, R.style.DimEnabled);
                dialog.setContentView(R.layout.dialog_privacy_tips);
                TextView titleTv = dialog.findViewById(R.id.title);
                TextView contentTv = dialog.findViewById(R.id.content);
                TextView cancelButton = dialog.findViewById(R.id.cancel_dialog);
                TextView confirmButton = dialog.findViewById(R.id.confirm_dialog);
                titleTv.setText("账号注销");
                cancelButton.setText("取消");
                confirmButton.setText("注销");

                AgreementSpan agreementSpan = new AgreementSpan();
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append("很遗憾我们无法继续为您提供服务，在您提交账户注销之前，为避免操作失误带来的损失，请认真阅读并充分理解《注销须知》。确认注销表示您自愿放弃该账户内的所有权益并同意《注销须知》。");
                // indexOf finds only the first occurrence of the bracketed notice title, so only
                // that occurrence gets the brand color and the AgreementSpan over the same range;
                // the marker is part of the fixed text, so the index is never -1 here.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.multi_lang_brand_primary)), spannableString.toString().indexOf("《注销须知》"),
                        spannableString.toString().indexOf("《注销须知》") + "《注销须知》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(agreementSpan, spannableString.toString().indexOf("《注销须知》"),
                        spannableString.toString().indexOf("《注销须知》") + "《注销须知》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentTv.setText(spannableString);
                // LinkMovementMethod routes taps inside the text to the clickable spans in it.
                contentTv.setMovementMethod(LinkMovementMethod.getInstance());

                // Cancel gets a DismissClickListener for the dialog; confirm gets a
                // LogoutDialogClickListener holding the CancelAccountAction built above and the
                // dialog.
                cancelButton.setOnClickListener(new DismissClickListener(dialog));
                confirmButton.setOnClickListener(new LogoutDialogClickListener(action, dialog));
                dialog.show();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): viewModel.cacheSize
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
