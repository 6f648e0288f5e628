/*
 * Settings screen that binds SettingVM to its layout and closes itself once the view model's
 * finishRequested turns true, so closing is driven from requestFinish in the view model.
 */
package com.selsaria.tici.setting;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<SettingVM, ActivitySettingBinding> {

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        // Observed with this activity as owner, so updates stop at destruction; the Boolean is
        // unboxed, so it must never be null, which SettingVM ensures by seeding false.
        viewModel.finishRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                if (finish) {
                    finish();
                }
            }
        });

        binding.mNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
