/*
 * Runs the VIP screen's server calls and handles payment results. Every request starts from
 * accountMap, which holds the app id plus the stored account. loadGoods and loadUserInfo post
 * their answers into goodsList and userInfo through the consumer classes. The order calls add the
 * selected goods id, the month/year type and the pay type. An Alipay result comes back through
 * payHandler, and a success there only triggers loadUserInfo again. All subscriptions sit in one
 * CompositeDisposable, which onCleared clears.
 */
package com.selsaria.tici.vip;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import jsonhelper.JsonUtils;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.data.GoodsListBean;
import com.selsaria.tici.data.UserInfoBean;

import app.download.ToastUtils;
import app.vip.callback.AliOrderConsumer;
import app.vip.callback.AliOrderErrorConsumer;
import app.vip.callback.GoodsErrorConsumer;
import app.vip.callback.GoodsListConsumer;
import app.vip.callback.UserInfoConsumer;
import app.vip.callback.UserInfoErrorConsumer;
import app.vip.callback.WxOrderConsumer;
import app.vip.callback.WxOrderErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Backs the VIP screen: the plans from goodList, the chosen plan, the member info and the two ways
 * to pay. Whether the member is VIP is only ever read from the server.
 */
public class VipVM extends BaseVM {
    /**
     * Sent as "payType": payByAlipay sends "1" and payByWechat sends "2".
     */
    public static final String PAY_TYPE_ALIPAY = "1";
    public static final String PAY_TYPE_WECHAT = "2";

    /** The id of the selected goods item (set by GoodsListObserver and VipItemClickListener). */
    public MutableLiveData<String> unusedText = new MutableLiveData<>();
    /** "1" month, "2" year. */
    public MutableLiveData<String> vipType = new MutableLiveData<>("1");
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<String> vipTip = new MutableLiveData<>("未开通会员");
    public MutableLiveData<List<GoodsListBean.DataDTO>> goodsList = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean.DataDTO> userInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> finishRequested = new MutableLiveData<>(false);
    /**
     * Holds every request of this screen; clear disposes them all and leaves the composite usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Receives Alipay's result map (what = 1) from AliPayRunnable. Only "9000" means paid, and even
     * then the member state is asked of the server again rather than set here.
     */
    public Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Other message codes are ignored.
            if (msg.what != 1) {
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;
            // Any other resultStatus, or none at all, only shows a toast and changes nothing.
            if ("9000".equals(result.get("resultStatus"))) {
                ToastUtils.show(context, "支付成功");
                // Fetching member info again is how a payment shows up on screen.
                loadUserInfo();
            } else {
                ToastUtils.show(context, "支付未完成");
            }
        }
    };

    public VipVM(@NonNull Application application) {
        super(application);
    }

    private Map<String, String> accountMap() {
        Map<String, String> map = new HashMap<>();
        map.put("appexpId", "YOUR_APPEXP_ID");
        String userJson = preferences.getString("userInfo", "");
        // Without a stored account the map carries only appexpId, so requests go out with no
        // "account" key.
        if (!TextUtils.isEmpty(userJson)) {
            map.put("account", JsonUtils.fromJson(userJson, UserInfoBean.DataDTO.class).getAccount());
        }
        return map;
    }

    public void loadGoods() {
        // The network call runs on io and the consumers run on the main thread, where they may set
        // LiveData.
        disposables.add(api.goodList(accountMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GoodsListConsumer(this, goodsList), new GoodsErrorConsumer(this)));
    }

    public void loadUserInfo() {
        disposables.add(api.getUserInfo(accountMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoConsumer(this, userInfo, context), new UserInfoErrorConsumer(this)));
    }

    private Map<String, String> orderMap(String payType) {
        Map<String, String> map = accountMap();
        // Read at call time, so the plan chosen last is the one ordered.
        map.put("goodsId", unusedText.getValue());
        map.put("vipType", vipType.getValue());
        map.put("payType", payType);
        return map;
    }

    /** The view must be in VipActivity: AliPayRunnable builds the PayTask from its context. */
    public void payByAlipay(View view) {
        disposables.add(api.createOrder(orderMap(PAY_TYPE_ALIPAY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AliOrderConsumer(this, view), new AliOrderErrorConsumer(this)));
    }

    /**
     * The WeChat path uses createOrderWx, and its consumer takes the view just as the Alipay one
     * does.
     */
    public void payByWechat(View view) {
        disposables.add(api.createOrderWx(orderMap(PAY_TYPE_WECHAT)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxOrderConsumer(this, view), new WxOrderErrorConsumer(this)));
    }

    public void requestFinish() {
        // VipActivity observes this and closes on true.
        finishRequested.setValue(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Pending requests stop delivering to their consumers once the view model is cleared.
        disposables.clear();
    }
}
