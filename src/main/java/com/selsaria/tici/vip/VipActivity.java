/*
 * Wires the VIP screen to VipVM: the plan list's adapter, the plan-click and month/year listeners,
 * and observers for the goods list and the finish request. The observers are attached first. Then
 * loadGoods and loadUserInfo fetch data that reaches the views through them.
 */
package com.selsaria.tici.vip;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityVipBinding;

import app.vip.callback.GoodsListObserver;
import app.vip.callback.VipItemClickListener;
import app.vip.callback.VipPlanOneClickListener;
import app.vip.callback.VipPlanTwoClickListener;

/**
 * The VIP screen: member info, the plans, the month/year choice and the pay buttons. Opened from
 * the My tab while an account is stored.
 */
public class VipActivity extends BaseActivity<VipVM, ActivityVipBinding> {

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        VipAdapter adapter = new VipAdapter(R.layout.item_vip_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VipItemClickListener(this, adapter));
        viewModel.goodsList.observe(this, new GoodsListObserver(this, adapter));
        binding.monthLayout.setOnClickListener(new VipPlanOneClickListener(this));
        binding.yearLayout.setOnClickListener(new VipPlanTwoClickListener(this));
        viewModel.finishRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // finishRequested starts false and that value is delivered on observe, so only a
                // true value closes the screen.
                if (finish) {
                    finish();
                }
            }
        });
        viewModel.loadGoods();
        viewModel.loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }
}
