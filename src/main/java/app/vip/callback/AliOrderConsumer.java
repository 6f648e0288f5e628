/*
 * Handles an order response: status code 1 starts an AliPayRunnable on a new thread with the
 * order's data string, and any other code shows the server message as a toast.
 */
package app.vip.callback;

import android.view.View;

import app.download.ToastUtils;
import com.selsaria.tici.data.OrderBean;
import com.selsaria.tici.vip.VipVM;

import io.reactivex.functions.Consumer;

public class AliOrderConsumer implements Consumer {
    private final VipVM vm;
    private final View view;

    public AliOrderConsumer(VipVM vm, View view) {
        this.vm = vm;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        OrderBean orderBean = (OrderBean) o;
        if (orderBean.getStatusCode() == 1) {
            // 支付宝支付在子线程中发起
            new Thread(new AliPayRunnable(vm, view, orderBean.getData())).start();
        } else {
            ToastUtils.showToast(view.getContext(), orderBean.getMessage());
        }
    }
}
