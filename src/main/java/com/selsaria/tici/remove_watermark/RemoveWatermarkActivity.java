/*
 * Hosts the remove-watermark screen: it gives its view model to the layout binding and closes
 * itself once that view model's finished flag turns true.
 */
package com.selsaria.tici.remove_watermark;

import androidx.lifecycle.Observer;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityRemoveWatermarkBinding;

/**
 * 去水印
 */
public class RemoveWatermarkActivity extends BaseActivity<RemoveWatermarkVM, ActivityRemoveWatermarkBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_watermark;
    }

    @Override
    public void initView() {
        binding.setVm(viewModel);

        viewModel.finished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model starts finished at false, so the first delivery to this observer
                // leaves the screen open.
                if (aBoolean) {
                    finish();
                }
            }
        });
    }
}
