/*
 * Receives an order-request failure and does nothing with it; the VipVM argument is not kept.
 */
package app.vip.callback;

import com.selsaria.tici.vip.VipVM;

import io.reactivex.functions.Consumer;

public class AliOrderErrorConsumer implements Consumer {

    public AliOrderErrorConsumer(VipVM vm) {
    }


    @Override
    public void accept(Object o) {

    }
}
