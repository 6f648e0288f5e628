/*
 * Makes a blocking PayTask.payV2 call with the given order string, then posts the result map to
 * the view model's payHandler as a message with what set to 1.
 */
package app.vip.callback;

import android.app.Activity;
import android.os.Message;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.selsaria.tici.vip.VipVM;

import java.util.Map;

public class AliPayRunnable implements Runnable {
    private final String payInfo;
    private final VipVM vm;
    private final View view;

    public AliPayRunnable(VipVM vm, View view, String payInfo) {
        this.vm = vm;
        this.view = view;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // The view's context is cast to Activity, so the view must belong to an Activity.
        PayTask alipay = new PayTask((Activity) view.getContext());
        Map<String, String> result = alipay.payV2(payInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        vm.payHandler.sendMessage(msg);
    }
}
