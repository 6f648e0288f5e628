/*
 * Ignores a user-info request failure; the VipVM argument is not stored.
 */
package app.vip.callback;

import com.selsaria.tici.vip.VipVM;

import io.reactivex.functions.Consumer;

public class UserInfoErrorConsumer implements Consumer {
    public UserInfoErrorConsumer(VipVM vm) {
    }

    @Override
    public void accept(Object o) {

    }
}
