/*
 * Ignores a WeChat order failure; the VipVM argument is not stored.
 */
package app.vip.callback;

import com.selsaria.tici.vip.VipVM;

import io.reactivex.functions.Consumer;

public class WxOrderErrorConsumer implements Consumer {

    public WxOrderErrorConsumer(VipVM vm) {
    }

    @Override
    public void accept(Object o) {

    }
}
