/*
 * Acts both as the dialog's ConfirmCallback and as the success consumer of the request it starts.
 * onConfirm builds the request map, sends the request off the main thread and subscribes this
 * object, and accept then handles the server's answer on the main thread. Subclasses change only
 * the request method.
 */
package app.setting.actions;

import android.view.View;

import jsonhelper.JsonUtils;
import com.selsaria.tici.data.BaseResponse;
import com.selsaria.tici.data.MainService;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.setting.SettingVM;

import app.download.FloatDialogs;
import app.download.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirmed logout: tells the server, and once it answers status 1 clears the stored account and
 * closes the settings screen. Any other answer shows the server message.
 */
public class LogoutAction implements FloatDialogs.ConfirmCallback, Consumer<BaseResponse> {
    protected final SettingVM vm;
    protected final String userJson;
    protected final View view;

    public LogoutAction(SettingVM vm, String userJson, View view) {
        this.vm = vm;
        this.userJson = userJson;
        this.view = view;
    }

    /** The request this action sends; CancelAccountAction sends cancelled instead. */
    protected Observable<BaseResponse> request(MainService api, Map<String, String> map) {
        return api.logout(map);
    }

    @Override
    public void onConfirm() {
        Map<String, String> map = new HashMap<>();
        map.put("appexpId", "YOUR_APPEXP_ID");
        // The account comes from the stored user JSON, parsed as UserInfoBean.DataDTO, the same
        // form the login handler writes.
        map.put("account", JsonUtils.fromJson(userJson, UserInfoBean.DataDTO.class).getAccount());
        vm.disposable = request(vm.api, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request shows a fixed network-error message and leaves the
                        // stored account and the screen unchanged.
                        ToastUtils.show(view.getContext(), "网络异常，请稍后再试");
                    }
                });
    }

    @Override
    public void accept(BaseResponse response) {
        if (response.getStatusCode() == 1) {
            // The key is kept with an empty string rather than removed, so readers find "" instead
            // of a missing entry.
            vm.preferences.edit().putString("userInfo", "").apply();
            vm.requestFinish();
        } else {
            ToastUtils.show(view.getContext(), response.getMessage());
        }
    }
}
