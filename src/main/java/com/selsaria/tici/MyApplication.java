/*
 * Sets up SDKs at process start: it creates a WeChat API object, registers the app id with it and
 * pre-initializes Umeng.
 */
package com.selsaria.tici;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so other classes must not read it before the Application is
     * created.
     */
    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        //友盟初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "base");

    }

}
