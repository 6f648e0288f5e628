package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing; the SDK is not served on Maven Central). No
 * payment app or payment service exists here, so every payment ends unpaid: payV2 answers
 * resultStatus "6001" (the user left the payment). Only a test's own call to answerPaid(true) makes
 * it answer "9000"; even then nothing on the device becomes VIP, since only the server decides that.
 */
public class PayTask {
    private static volatile boolean answerPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: what payV2 answers from now on. */
    public static void answerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Blocking, like the SDK's; called off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
