/*
 * Fills each item_customer_service row from one ServiceBean through data binding; the layout
 * passed to the constructor is inflated for every row.
 */
package com.selsaria.tici.customer_service;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.ServiceBean;
import com.selsaria.tici.databinding.ItemCustomerServiceBinding;

public class CustomerServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseDataBindingHolder<ItemCustomerServiceBinding>> {
    public CustomerServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemCustomerServiceBinding> holder, ServiceBean item) {
        // Only the service variable is set; everything the row shows comes from the layout's own
        // bindings.
        holder.getDataBinding().setService(item);
    }
}
