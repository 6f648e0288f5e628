/*
 * Sends a broadcast whose action is the package name plus a fixed bridge segment and an optional
 * suffix; onReceive ignores anything it gets.
 */
package app.permission.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class BridgeReceiver extends BroadcastReceiver {
    public static void sendBridgeBroadcast(Context context, String actionSuffix) {
        String action = context.getPackageName() + ".andpermission.bridge";
        // For example, package com.x with suffix abc gives com.x.andpermission.bridge.abc, and an
        // empty or null suffix drops the trailing dot.
        if (!TextUtils.isEmpty(actionSuffix)) action += "." + actionSuffix;
        context.sendBroadcast(new Intent(action));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
