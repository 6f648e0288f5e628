/*
 * Drives a two-step login as the success consumer of both requests. The same instance is
 * subscribed to the code check and then, from inside accept, to the login request, and it tells
 * the two answers apart by their type.
 */
package app.login.handlers;

import android.view.View;

import com.google.gson.Gson;
import com.selsaria.tici.data.BaseResponse;
import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.login.LoginVM;

import app.download.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the validCode answer. A valid code (status 1) leads to the login request, whose answer
 * comes back here too: its user is stored as JSON under "userInfo" in the preferences and the
 * login screen closes. Any other status shows the server message.
 */
public class LoginRequestHandler implements Consumer<Object> {
    private final LoginVM vm;
    private final View view;

    public LoginRequestHandler(LoginVM vm, View view) {
        this.vm = vm;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        // The LoginBean test comes first, so a login answer never falls into the code-check branch
        // below.
        if (o instanceof LoginBean) {
            LoginBean loginBean = (LoginBean) o;
            if (loginBean.getStatusCode() == 1) {
                // Every reader parses this entry as UserInfoBean.DataDTO.
                vm.preferences.edit().putString("userInfo", new Gson().toJson(loginBean.getData())).apply();
                // The preference is written before finishRequested is set, so anything that reacts
                // to that value can already read the new userInfo.
                vm.finishRequested.setValue(true);
            } else {
                ToastUtils.show(view.getContext(), loginBean.getMessage());
            }
            return;
        }
        // Any answer that is neither a LoginBean nor a BaseResponse fails this cast with
        // ClassCastException.
        BaseResponse response = (BaseResponse) o;
        if (response.getStatusCode() == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("appexpId", "YOUR_APPEXP_ID");
            map.put("type", "3");
            map.put("account", vm.phone.getValue());
            map.put("code", vm.codeText.getValue());
            // Runs on the io scheduler and delivers on the main thread. Assigning vm.disposable
            // makes it refer to this login request instead of the code check.
            vm.disposable = vm.api.login(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this, new LoginRequestErrorIgnorer(vm));
        } else {
            ToastUtils.show(view.getContext(), response.getMessage());
        }
    }
}
