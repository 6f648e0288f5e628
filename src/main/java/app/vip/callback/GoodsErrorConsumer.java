package app.vip.callback;

import com.selsaria.tici.vip.VipVM;

import e.a.o.b_2;

/**
 * Error callback for the goods list request. It takes no action.
 */
public class GoodsErrorConsumer implements b_2 {
    public GoodsErrorConsumer(VipVM vm) {
    }

    @Override
    public void accept(Object o) {

    }
}
