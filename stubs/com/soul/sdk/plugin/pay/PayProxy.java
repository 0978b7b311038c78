package com.soul.sdk.plugin.pay;

import android.app.Activity;

import com.soul.sdk.SGProxy;

/** Replaces the SG SDK's pay entry: hands a payment to the channel, as UserProxy does for login. */
public class PayProxy {
    private static final PayProxy instance = new PayProxy();

    public static PayProxy getInstance() {
        return instance;
    }

    public void pay(Activity pActivity, PayParams pPayParams, IPayCallBack pPayCallBack) {
        SGProxy.getInstance().getChannelSdk().pay(pActivity, pPayParams, pPayCallBack);
    }
}
