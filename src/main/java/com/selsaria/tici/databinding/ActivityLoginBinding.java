/*
 * Holds the login screen's views and the LoginVM they bind to. A subclass constructor passes every
 * view by position, and this constructor keeps nine of them as final fields. The order of the
 * nineteen view parameters must match what the subclass passes. Many share a type, so a swapped
 * argument would still compile but wire the wrong view. setViewModel is left to the subclass,
 * which stores viewModel and schedules the rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.login.LoginVM;

/**
 * Base binding for the login layout. The views that carry expressions are the tagged ones (slots
 * 1 to 10), so clearView, eyeView, privacyPolicyView, forgotView, loginView and sendCodeView are
 * taken from those slots. The id-only slots 12, 14, 17 and 18 name the same ids as tagged views and stay
 * empty, so their parameters are not stored.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView clearView;
    @NonNull
    public final ImageView eyeView;
    @NonNull
    public final TextView privacyPolicyView;
    @NonNull
    public final TextView forgotView;
    @NonNull
    public final TextView loginView;
    @NonNull
    public final TextView sendCodeView;

    /**
     * Named viewModel here, not mViewModel as in the other bindings, so a subclass must read and
     * write it under this name.
     */
    @Bindable
    public LoginVM viewModel;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckBox,
                                EditText codeEdit, EditText phoneEdit, ImageView clearView, ImageView eyeIdView,
                                ImageView clearIdView, ImageView eyeView, TextView privacyPolicyView, TextView forgotView,
                                TextView loginIdView, TextView imageView2, TextView textView7, TextView loginView,
                                TextView forgotIdView, TextView sendCodeView, View view1, View view2) {
        // Fields are final and set only here, so the views cannot be replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.clearView = clearView;
        this.eyeView = eyeView;
        this.privacyPolicyView = privacyPolicyView;
        this.forgotView = forgotView;
        this.loginView = loginView;
        this.sendCodeView = sendCodeView;
    }

    public abstract void setViewModel(@Nullable LoginVM viewModel);
}
