/*
 * Ignores a goods-request failure; the VipVM argument is not stored.
 */
package app.vip.callback;

import com.selsaria.tici.vip.VipVM;

import io.reactivex.functions.Consumer;

public class GoodsErrorConsumer implements Consumer {
    public GoodsErrorConsumer(VipVM vm) {
    }

    @Override
    public void accept(Object o) {

    }
}
