// Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.commonsdk), which is not served
// on Maven Central. Analytics only: it records the pre-initialisation and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static String appKey;
    public static String channel;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        Log.i("UMConfigure", "preInit " + context.getPackageName() + " channel " + channel);
    }
}
