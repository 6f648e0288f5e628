/*
 * Binds the login screen's views to a LoginVM in both directions. Four MutableLiveData values
 * (codeButtonText, codeText, phone, agreementChecked) are observed and written into the views, and
 * inverse listeners copy user edits from those views back into the same LiveData. Each change is
 * recorded as a bit in dirtyFlags, set under the object lock by setViewModel, invalidateAll or an
 * on...Changed callback. executeBindings takes those bits in one snapshot and updates only the
 * views they cover. Seven nested click listeners each hold the current view model in a value
 * field; they validate and send the code login request, start WeChat authorization, open web pages
 * or call view model methods.
 */
package com.selsaria.tici.databinding;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.BR;
import com.selsaria.tici.MyApplication;
import com.selsaria.tici.R;
import com.selsaria.tici.login.LoginVM;
import com.selsaria.tici.webview.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.login.handlers.LoginRequestErrorIgnorer;
import app.login.handlers.LoginRequestHandler;
import app.download.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Bit layout of dirtyFlags: 0x1 codeButtonText, 0x2 codeText, 0x4 phone, 0x8 agreementChecked,
 * 0x10 a new view model, 0x20 a full invalidate. Each mask in executeBindings is one LiveData bit
 * plus 0x10 and 0x20. So a new view model or a full rebind refreshes every view.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Maps the ids of views found by id to slots 11 to 18 of the array that mapBindings fills.
     * Slots 0 to 10 hold the views read from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static
    {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.imageView2, 11);
        viewIdToIndex.put(R.id.clearView, 12);
        viewIdToIndex.put(R.id.view1, 13);
        viewIdToIndex.put(R.id.eyeView, 14);
        viewIdToIndex.put(R.id.view2, 15);
        viewIdToIndex.put(R.id.textView7, 16);
        viewIdToIndex.put(R.id.forgotView, 17);
        viewIdToIndex.put(R.id.loginView, 18);
    }

    /**
     * Slot 0 of the bindings array, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 9 of the bindings array; it gets loginClickListener.
     */
    @NonNull
    public final Button loginButton;
    /**
     * executeBindings attaches this to agreeCheckBox on a full rebind (bit 0x20). On each check
     * change it copies isChecked into viewModel.agreementChecked. It does nothing while the view
     * model or that LiveData is null.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreementChecked.getValue()
            //         is viewModel.agreementChecked.setValue((boolean) callbackArg_0)
            boolean checked = agreeCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            LoginVM viewModel = ActivityLoginBindingImpl.this.viewModel;
            // viewModel.agreementChecked
            MutableLiveData<Boolean> viewModelAgreementChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.agreementChecked
                viewModelAgreementChecked = viewModel.agreementChecked;

                if (viewModelAgreementChecked != null) {


                    // setValue makes the LiveData observer call onFieldChange(3), which sets bit
                    // 0x8. The next executeBindings calls setChecked, which leaves the box alone
                    // when it already matches, so the round trip ends there.
                    viewModelAgreementChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Reads codeEdit and writes viewModel.codeText, the same LiveData that executeBindings shows
     * in codeEdit. It does nothing when either is null.
     */
    public InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeText.getValue()
            //         is viewModel.codeText.setValue((String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginVM viewModel = ActivityLoginBindingImpl.this.viewModel;
            // viewModel.codeText
            MutableLiveData<String> viewModelCodeText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {


                // viewModel.codeText
                viewModelCodeText = viewModel.codeText;

                if (viewModelCodeText != null) {

                    // Setting codeText sets bit 0x2 through onCodeChanged. The rebind that follows
                    // finds codeEdit already holding this text, so setText does not change it
                    // again.
                    viewModelCodeText.setValue(textString);
                }
            }
        }
    };
    /**
     * Reads phoneEdit and writes viewModel.phone, the LiveData that executeBindings shows in
     * phoneEdit.
     */
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginVM viewModel = ActivityLoginBindingImpl.this.viewModel;
            // viewModel.phone.setValue((String) callbackArg_0)
            java.lang.String viewModelPhoneCallbackArg_0 = null;
            // viewModel.phone
            MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;


            if (viewModelJavaLangObjectNull) {


                // viewModel.phone
                viewModelPhone = viewModel.phone;
                viewModelPhoneCallbackArg_0 = textString;
                // viewModel.phone != null
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.setValue(viewModelPhoneCallbackArg_0);
                }
            }
        }
    };
    /**
     * Reads sendCodeView and writes viewModel.codeButtonText, the LiveData that executeBindings
     * shows in sendCodeView.
     */
    public InverseBindingListener codeButtonTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeButtonText.getValue()
            //         is viewModel.codeButtonText.setValue((String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(sendCodeView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginVM viewModel = ActivityLoginBindingImpl.this.viewModel;
            // viewModel.codeButtonText.setValue((String) callbackArg_0)
            java.lang.String viewModelCodeButtonTextCallbackArg_0 = null;
            // viewModel.codeButtonText
            MutableLiveData<String> viewModelCodeButtonText = null;
            // viewModel.codeButtonText != null
            boolean viewModelCodeButtonTextJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.codeButtonText
                viewModelCodeButtonText = viewModel.codeButtonText;
                viewModelCodeButtonTextCallbackArg_0 = textString;
                viewModelCodeButtonTextJavaLangObjectNull = (viewModelCodeButtonText) != (null);

                if (viewModelCodeButtonTextJavaLangObjectNull) {


                    // Any text change on sendCodeView lands here, including one made by
                    // executeBindings from codeButtonText. That stores the same string back, and
                    // the next rebind finds the text equal and stops.
                    viewModelCodeButtonText.setValue(viewModelCodeButtonTextCallbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1;

    /**
     * mapBindings collects 19 views into one array: the tagged views plus those listed in
     * viewIdToIndex. The private constructor then reads views from it by slot.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdToIndex));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching registration ids 0 to 3 in
        // executeBindings. The views follow in the order the superclass constructor takes them.
        super(bindingComponent, root, 4
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
        );
        // Clears each view's tag, which the layout used to mark the view for binding.
        this.agreeCheckBox.setTag(null);
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.clearView.setTag(null);
        this.eyeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (android.widget.Button) bindings[9];
        this.loginButton.setTag(null);
        this.loginView.setTag(null);
        this.sendCodeView.setTag(null);
        this.forgotView.setTag(null);
        this.privacyPolicyView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the field's
        // starting value of -1 with 0x20 and requests the first bind, which also attaches the
        // inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set, not all bits. Every mask in executeBindings includes 0x20, so
            // the next pass refreshes all views and re-attaches the checkbox listener and text
            // watchers.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit waits for executeBindings, which clears the whole field at
        // its start.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id BR.viewModel, the id that setViewModel notifies, is accepted. Any other id
     * returns false and changes nothing. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.selsaria.tici.login.LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginVM viewModel) {
        // The view model is stored before 0x10 is flagged, so the rebind sees the new object. The
        // flag makes executeBindings re-read all four LiveData, re-register their observers and
        // repoint the click listeners. With null, the views are cleared and the click listeners
        // detached.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field ids follow the updateLiveDataRegistration calls: 0 codeButtonText, 1 codeText, 2
     * phone, 3 agreementChecked. Unknown ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCodeButtonTextChanged(fieldId);
            case 1:
                return onCodeChanged(fieldId);
            case 2:
                return onPhoneChanged(fieldId);
            case 3:
                return onAgreementChanged(fieldId);
        }
        return false;
    }

    /**
     * Field 0 (codeButtonText) maps to bit 0x1. A LiveData change arrives as BR._all; any other
     * field id returns false and sets nothing.
     */
    public final boolean onCodeButtonTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 (codeText) maps to bit 0x2.
     */
    public final boolean onCodeChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 (phone) maps to bit 0x4, under the same BR._all rule.
     */
    public final boolean onPhoneChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 (agreementChecked) maps to bit 0x8, under the same BR._all rule.
     */
    public final boolean onAgreementChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags under the lock before any work, so a change that arrives
     * mid-pass sets fresh bits for another pass instead of being lost. Example: typing in
     * phoneEdit sets phone, and onPhoneChanged sets 0x4. Here 0x4 passes only the 0x3f and 0x34
     * tests, so phone alone is re-read and only phoneEdit gets setText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        LoginVM viewModel = this.viewModel;
        // click listeners bound to viewModel
        PasswordLoginClickListener passwordLoginClickListener = null;
        SendCodeClickListener sendCodeClickListener = null;
        WeChatLoginClickListener weChatLoginClickListener = null;
        LoginClickListener loginClickListener = null;
        PrivacyPolicyClickListener privacyPolicyClickListener = null;
        CloseClickListener closeClickListener = null;
        UserAgreementClickListener userAgreementListener = null;
        // viewModel.agreementChecked.getValue()
        boolean viewModelAgreementChecked0 = false;
        // viewModel.codeText.getValue()
        java.lang.String viewModelCodeTextGet = null;
        // viewModel.phone.getValue()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.codeButtonText.getValue()
        java.lang.String viewModelCodeButtonTextGet = null;

        // 0x3f is every bit, so the reads below run only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // listeners are reused and pointed at the current viewModel
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // Reached only for a new view model or a full rebind with a non-null view model.
                // Each listener is created once, cached in its field, and after that only its
                // value is repointed. With a null view model all seven locals stay null, and the
                // 0x30 block below detaches the click listeners.
                passwordLoginClickListener = this.passwordLoginClickListener;
                if (passwordLoginClickListener == null) {
                    passwordLoginClickListener = new PasswordLoginClickListener();
                    this.passwordLoginClickListener = passwordLoginClickListener;
                }
                passwordLoginClickListener.value = viewModel;
                sendCodeClickListener = this.sendCodeClickListener;
                if (sendCodeClickListener == null) {
                    sendCodeClickListener = new SendCodeClickListener();
                    this.sendCodeClickListener = sendCodeClickListener;
                }
                sendCodeClickListener.value = viewModel;
                weChatLoginClickListener = this.weChatLoginClickListener;
                if (weChatLoginClickListener == null) {
                    weChatLoginClickListener = new WeChatLoginClickListener();
                    this.weChatLoginClickListener = weChatLoginClickListener;
                }
                weChatLoginClickListener.value = viewModel;
                loginClickListener = this.loginClickListener;
                if (loginClickListener == null) {
                    loginClickListener = new LoginClickListener();
                    this.loginClickListener = loginClickListener;
                }
                loginClickListener.value = viewModel;
                privacyPolicyClickListener = this.privacyPolicyClickListener;
                if (privacyPolicyClickListener == null) {
                    privacyPolicyClickListener = new PrivacyPolicyClickListener();
                    this.privacyPolicyClickListener = privacyPolicyClickListener;
                }
                privacyPolicyClickListener.value = viewModel;
                closeClickListener = this.closeClickListener;
                if (closeClickListener == null) {
                    closeClickListener = new CloseClickListener();
                    this.closeClickListener = closeClickListener;
                }
                closeClickListener.value = viewModel;
                userAgreementListener = this.userAgreementListener;
                if (userAgreementListener == null) {
                    userAgreementListener = new UserAgreementClickListener();
                    this.userAgreementListener = userAgreementListener;
                }
                userAgreementListener.value = viewModel;
            }
            // dirty flags of viewModel.agreementChecked
            if ((dirtyFlags & 0x38L) != 0) {
                // viewModel.agreementChecked
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementChecked = null;

                if (viewModel != null) {
                    // read viewModel.agreementChecked
                    viewModelAgreementChecked = viewModel.agreementChecked;
                }
                // Moves observer slot 3 to the current agreementChecked, or drops it when that is
                // null. safeUnbox then turns a null LiveData or null value into false, which
                // unchecks the box.
                updateLiveDataRegistration(3, viewModelAgreementChecked);


                // read viewModel.agreementChecked.getValue()
                viewModelAgreementChecked0 = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.getValue() : null);
            }
            // dirty flags of viewModel.codeText
            if ((dirtyFlags & 0x32L) != 0) {
                // viewModel.codeText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeText = null;

                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.codeText;
                }
                // Re-registers id 1. When codeText is null, viewModelCodeTextGet stays null and
                // codeEdit is cleared.
                updateLiveDataRegistration(1, viewModelCodeText);


                if (viewModelCodeText != null) {
                    // read viewModel.codeText.getValue()
                    viewModelCodeTextGet = viewModelCodeText.getValue();
                }
            }
            // dirty flags of viewModel.phone
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Re-registers id 2. When phone is null, phoneEdit is cleared.
                updateLiveDataRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
            }
            // dirty flags of viewModel.codeButtonText
            if ((dirtyFlags & 0x31L) != 0) {
                // viewModel.codeButtonText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeButtonText = null;

                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                // Re-registers id 0. When codeButtonText is null, sendCodeView is cleared.
                updateLiveDataRegistration(0, viewModelCodeButtonText);


                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.getValue()
                    viewModelCodeButtonTextGet = viewModelCodeButtonText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreementChecked0);
        }
        // Runs only on a full invalidate, such as the constructor's. setViewModel does not
        // re-attach these listeners; they need no repointing because they read this.viewModel each
        // time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCodeView, null, null, null, codeButtonTextListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each view gets a fixed listener. clearView calls onCancelClick, eyeView starts
            // WeChat authorization, loginButton sends the code check, loginView calls
            // showPwdLoginView, and forgotView opens the user agreement page.
            this.clearView.setOnClickListener(closeClickListener);
            this.eyeView.setOnClickListener(weChatLoginClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            this.loginView.setOnClickListener(passwordLoginClickListener);
            this.sendCodeView.setOnClickListener(sendCodeClickListener);
            this.forgotView.setOnClickListener(userAgreementListener);
            this.privacyPolicyView.setOnClickListener(privacyPolicyClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // sendCodeView both shows codeButtonText and, on click, triggers sendVerificationCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, viewModelCodeButtonTextGet);
        }
    }
    /**
     * Cached listener instances, null until the first bind with a non-null view model, then
     * reused.
     */
    @Nullable
    public LoginClickListener loginClickListener;
    @Nullable
    public SendCodeClickListener sendCodeClickListener;
    @Nullable
    public CloseClickListener closeClickListener;
    @Nullable
    public PasswordLoginClickListener passwordLoginClickListener;
    @Nullable
    public WeChatLoginClickListener weChatLoginClickListener;
    @Nullable
    public PrivacyPolicyClickListener privacyPolicyClickListener;
    @Nullable
    public UserAgreementClickListener userAgreementListener;

    /**
     * Checks run in order: phone, then codeText, then agreementChecked. The first failure shows a
     * toast and stops; only when all pass is a request built.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener {
        /**
         * Set by executeBindings to the current view model in the same step that attaches the
         * listener, so an attached listener always has it set.
         */
        @Nullable
        public com.selsaria.tici.login.LoginVM value;

        @Override
        public void onClick(android.view.View arg0) {
            com.selsaria.tici.login.LoginVM viewModel = this.value;
            if (TextUtils.isEmpty(viewModel.phone.getValue())) {
                ToastUtils.show(viewModel.context, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            } else if (TextUtils.isEmpty(viewModel.codeText.getValue())) {
                ToastUtils.show(viewModel.context, "\u8bf7\u586b\u5199\u9a8c\u8bc1\u7801");
            } else if (!viewModel.agreementChecked.getValue().booleanValue()) {
                ToastUtils.show(viewModel.context,
                        "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56");
            } else {
                // account carries phone and code carries codeText, the values entered in the two
                // edit texts.
                HashMap map = new HashMap<>();
                // These keys and values go as they are to viewModel.api.checkCode; appexpId and
                // type are fixed strings.
                map.put("appexpId", "YOUR_APPEXP_ID");
                map.put("type", "3");
                map.put("account", viewModel.phone.getValue());
                map.put("code", viewModel.codeText.getValue());
                // The request is sent only when the phone has exactly 11 characters and codeText
                // is non-null. Otherwise the click ends with no toast. Example: a 10-digit phone
                // passes the empty check above but sends nothing.
                if (viewModel.phone.getValue() != null && viewModel.phone.getValue().length() == 11 && viewModel.codeText.getValue() != null) {
                    // The call runs on an io thread and is handled on the main thread.
                    // LoginRequestHandler gets the view model and the clicked view, and errors go
                    // to LoginRequestErrorIgnorer. The subscription is stored in
                    // viewModel.disposable, overwriting the field.
                    viewModel.disposable = viewModel.api.checkCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginRequestHandler(viewModel, arg0), new LoginRequestErrorIgnorer(viewModel));
                }
            }
        }
    }

    /**
     * Bound to sendCodeView. It asks the viewModel to send a verification code.
     */
    public static class SendCodeClickListener implements android.view.View.OnClickListener {
        @Nullable
        public com.selsaria.tici.login.LoginVM value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendVerificationCode();
        }
    }

    /**
     * Bound to clearView; a click calls onCancelClick on the view model.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener {
        @Nullable
        public com.selsaria.tici.login.LoginVM value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick();
        }
    }

    /**
     * Bound to loginView; a click calls showPwdLoginView on the view model.
     */
    public static class PasswordLoginClickListener implements android.view.View.OnClickListener {
        @Nullable
        public com.selsaria.tici.login.LoginVM value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPwdLoginView();
        }
    }

    /**
     * Bound to eyeView. As in LoginClickListener, agreementChecked must be true, or a toast is
     * shown. Otherwise a SendAuth request goes out through MyApplication.wxApi.
     */
    public static class WeChatLoginClickListener implements android.view.View.OnClickListener {
        @Nullable
        public com.selsaria.tici.login.LoginVM value;

        @Override
        public void onClick(android.view.View arg0) {
            com.selsaria.tici.login.LoginVM viewModel = this.value;
            if (!viewModel.agreementChecked.getValue().booleanValue()) {
                ToastUtils.show(viewModel.context,
                        "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56");
            } else {
                // WeChat authorization request
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo is the WeChat scope for user profile access. state carries the
                // app's package name, which the authorization response returns.
                req.scope = "snsapi_userinfo";
                req.state = arg0.getContext().getPackageName();
                MyApplication.wxApi.sendReq(req);
            }
        }
    }

    /**
     * Bound to privacyPolicyView. It opens WebViewActivity with fixed id and title extras.
     */
    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener {
        @Nullable
        public com.selsaria.tici.login.LoginVM value;

        @Override
        public void onClick(android.view.View arg0) {
            Intent intent = new Intent(arg0.getContext(), WebViewActivity.class);
            intent.putExtra("id", "22b1960072d44f5c9ac1221726b79914");
            intent.putExtra("title", "\u9690\u79c1\u653f\u7b56");
            arg0.getContext().startActivity(intent);
        }
    }

    /**
     * Bound to forgotView. Like PrivacyPolicyClickListener, it opens WebViewActivity from the
     * clicked view's context, with its own fixed id and title. Neither listener reads value.
     */
    public static class UserAgreementClickListener implements android.view.View.OnClickListener {
        @Nullable
        public com.selsaria.tici.login.LoginVM value;

        @Override
        public void onClick(android.view.View arg0) {
            Intent intent = new Intent(arg0.getContext(), WebViewActivity.class);
            intent.putExtra("id", "6848c8d19ee14b21aae68ec2dcde574b");
            intent.putExtra("title", "\u7528\u6237\u534f\u8bae");
            arg0.getContext().startActivity(intent);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.codeButtonText
//   flag 1 (0x2L): viewModel.codeText
//   flag 2 (0x3L): viewModel.phone
//   flag 3 (0x4L): viewModel.agreementChecked
//   flag 4 (0x5L): viewModel
//   flag 5 (0x6L): null
// flag mapping end
