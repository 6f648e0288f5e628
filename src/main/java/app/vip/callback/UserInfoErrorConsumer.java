package app.vip.callback;

import com.selsaria.tici.vip.VipVM;

import e.a.o.b_2;

/**
 * Error callback for the user info request. It takes no action.
 */
public class UserInfoErrorConsumer implements b_2 {
    public UserInfoErrorConsumer(VipVM vm) {
    }

    @Override
    public void accept(Object o) {

    }
}
