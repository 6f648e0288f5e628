/*
 * Shows the customer service rows and closes when the view model asks. initView wires the binding,
 * the close event and a list adapter, then starts the load.
 */
package com.selsaria.tici.customer_service;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityCustomerServiceBinding;

/**
 * Customer service: the QQ and e-mail rows, filled from the server.
 */
public class CustomerServiceActivity extends BaseActivity<CustomerServiceVM, ActivityCustomerServiceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        // closeEvent starts false, so finish runs only after requestClose sets it to true.
        viewModel.closeEvent.observe(this, v -> {
            if (v) {
                finish();
            }
        });
        CustomerServiceAdapter adapter = new CustomerServiceAdapter(R.layout.item_customer_service);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter starts on the view model's own three rows, so they show before any reply; a
        // later serviceList value replaces them through setList.
        adapter.setNewInstance(viewModel.services);
        viewModel.serviceList.observe(this, adapter::setList);
        // loadInfo runs last, after the observers above are registered.
        viewModel.loadInfo();
    }
}
