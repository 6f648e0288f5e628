package app.vip.callback;

import com.selsaria.tici.vip.VipVM;

import e.a.o.b_2;

/**
 * Error callback for the Alipay order request. It takes no action.
 */
public class AliOrderErrorConsumer implements b_2 {

    public AliOrderErrorConsumer(VipVM vm) {
    }


    @Override
    public void accept(Object o) {

    }
}
