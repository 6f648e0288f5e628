/*
 * Shows the login layout bound to its LoginVM and closes when the model signals finish.
 */
package com.selsaria.tici.login;

import androidx.lifecycle.Observer;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityLoginBinding;

/**
 * Login by phone number and SMS code, or by WeChat. Opened from the My tab while no account is
 * stored; it closes itself once the account is stored.
 */
public class LoginActivity extends BaseActivity<LoginVM, ActivityLoginBinding> {

    @Override
    public void initView() {
        // Set before observing, so the views can reach the model as soon as the first rebind runs.
        binding.setViewModel(viewModel);
        // Tied to this activity's lifecycle, so updates arrive only while it is active. A false
        // value is ignored.
        viewModel.finishRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                if (finish) {
                    finish();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
