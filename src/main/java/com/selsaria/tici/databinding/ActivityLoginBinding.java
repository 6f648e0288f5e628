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
 * 1 to 10), so clearView, eyeView, agreementView, forgotView, loginView and registerView are taken
 * from those slots. The id-only slots 12, 14, 17 and 18 name the same ids as tagged views and stay
 * empty, so their parameters are not stored.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView clearView;
    @NonNull
    public final ImageView eyeView;
    @NonNull
    public final TextView agreementView;
    @NonNull
    public final TextView forgotView;
    @NonNull
    public final TextView loginView;
    @NonNull
    public final TextView registerView;

    @Bindable
    public LoginVM viewModel;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckBox,
                                EditText accountEdit, EditText passwordEdit, ImageView clearView, ImageView eyeIdView,
                                ImageView clearIdView, ImageView eyeView, TextView agreementView, TextView forgotView,
                                TextView loginIdView, TextView imageView2, TextView textView7, TextView loginView,
                                TextView forgotIdView, TextView registerView, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.clearView = clearView;
        this.eyeView = eyeView;
        this.agreementView = agreementView;
        this.forgotView = forgotView;
        this.loginView = loginView;
        this.registerView = registerView;
    }

    public abstract void setViewModel(@Nullable LoginVM viewModel);
}
