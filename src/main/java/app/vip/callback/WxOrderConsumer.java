/*
 * Handles a WeChat order response. On status 1 it checks that WeChat is installed, then copies the
 * prepay fields from the response into a PayReq and sends it through the shared wxApi. On any
 * other status, or when WeChat is missing, it shows a toast instead.
 */
package app.vip.callback;

import android.view.View;

import app.download.ToastUtils;
import com.selsaria.tici.MyApplication;
import com.selsaria.tici.data.WxOrderBean;
import com.selsaria.tici.vip.VipVM;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.functions.Consumer;

public class WxOrderConsumer implements Consumer {
    private final VipVM vm;
    private final View view;

    public WxOrderConsumer(VipVM vm, View view) {
        this.vm = vm;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        WxOrderBean wxOrderBean = (WxOrderBean) o;
        if (wxOrderBean.getStatusCode() == 1) {
            if (!MyApplication.wxApi.isWXAppInstalled()) {
                ToastUtils.showToast(view.getContext(), "未安装微信");
            } else {
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                // These five fields are copied unchanged from the server's order data; none is
                // computed on the client.
                req.partnerId = wxOrderBean.getData().getPartnerid();
                req.prepayId = wxOrderBean.getData().getPrepayid();
                req.nonceStr = wxOrderBean.getData().getNoncestr();
                req.timeStamp = wxOrderBean.getData().getTimestamp();
                req.sign = wxOrderBean.getData().getSign();
                // packageValue is a fixed literal and is not read from the response.
                req.packageValue = "Sign=WXPay";
                MyApplication.wxApi.sendReq(req);
            }
        } else {
            ToastUtils.showToast(view.getContext(), wxOrderBean.getMessage());
        }
    }
}
