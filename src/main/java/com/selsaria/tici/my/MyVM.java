/*
 * Fills the My tab's header from the account stored under "userInfo". loadAccount shows the stored
 * user at once, then asks the server for fresh member info and shows it when the status is 1. With
 * nothing stored, every field gets its logged-out value. showUser is the one place the five fields
 * are set, so they always change together.
 */
package com.selsaria.tici.my;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.data.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Account state of the My tab: avatar, nickname and VIP state of the stored user ("userInfo"),
 * refreshed from the server's member info while logged in.
 */
public class MyVM extends BaseVM {
    /**
     * Starts empty, so the avatar binding has a value before any load.
     */
    public MutableLiveData<String> image = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isVip = new MutableLiveData<>(false);
    public MutableLiveData<String> vipLevel = new MutableLiveData<>();
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<String> vipExpiry = new MutableLiveData<>();
    public Disposable disposable;

    public MyVM(@NonNull Application application) {
        super(application);
        // Sets logged-out values before onResume's first loadAccount runs.
        showUser(null);
    }

    public void loadAccount() {
        String json = preferences.getString("userInfo", "");
        if (TextUtils.isEmpty(json)) {
            showUser(null);
            return;
        }
        UserInfoBean.DataDTO user = new Gson().fromJson(json, UserInfoBean.DataDTO.class);
        showUser(user);
        HashMap<String, String> map = new HashMap<>();
        map.put("appexpId", "YOUR_APPEXP_ID");
        // The stored account is the key the server looks the member up by.
        map.put("account", user.getAccount());
        disposable = api.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatusCode() == 1) {
                        // Only the LiveData is updated; the stored "userInfo" JSON keeps its older
                        // values.
                        showUser(bean.getData());
                    }
                }, error -> {
                });
    }

    public void showUser(UserInfoBean.DataDTO user) {
        // VIP needs a user whose getIsVip is exactly 1; with a null user the branches below never
        // touch user.
        boolean vip = user != null && user.getIsVip() == 1;
        nickname.setValue(user == null ? "请登录/注册" : user.getNickname());
        image.setValue(user == null ? "" : user.getAvatar());
        isVip.setValue(vip);
        vipLevel.setValue(vip ? "VIP会员" : "普通用户");
        vipExpiry.setValue(vip ? "有效期至 " + user.getVipEndTime() : "开通会员，畅享全部功能");
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
