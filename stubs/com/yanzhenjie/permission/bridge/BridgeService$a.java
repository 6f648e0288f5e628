/*
 * Stand-in for AndPermission 2.0.3's binder inside BridgeService (BridgeService$a), which the served x:2.0.1 does not
 * have: the IBridge stub that holds the Source the bridge requests start from.
 */
package com.yanzhenjie.permission.bridge;

import com.yanzhenjie.permission.source.Source;

import app.permission.bridge.PermissionBridgeStub;

public class BridgeService$a extends PermissionBridgeStub {

    public final Source source;

    public BridgeService$a(Source source) {
        this.source = source;
    }
}
