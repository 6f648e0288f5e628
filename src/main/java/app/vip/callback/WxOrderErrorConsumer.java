package app.vip.callback;

import com.selsaria.tici.vip.VipVM;

import e.a.o.b_2;

/**
 * Error callback for the WeChat order request. It takes no action.
 */
public class WxOrderErrorConsumer implements b_2 {

    public WxOrderErrorConsumer(VipVM vm) {
    }

    @Override
    public void accept(Object o) {

    }
}
