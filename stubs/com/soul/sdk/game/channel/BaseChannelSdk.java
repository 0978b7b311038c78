package com.soul.sdk.game.channel;

import android.app.Activity;

import com.soul.sdk.game.order.OrderEventMrg;
import com.soul.sdk.plugin.pay.IPayCallBack;
import com.soul.sdk.plugin.pay.PayParams;
import com.soul.sdk.plugin.user.IExitListener;
import com.soul.sdk.utils.json.KJSONObject;
import com.soul.server.SGServer;

import java.util.Map;

/**
 * Replaces the SG SDK's channel base: what a channel bridge shares, the SG server login bind, and
 * the channel methods that UserProxy and PayProxy call.
 */
public abstract class BaseChannelSdk {
    protected Activity mActivity;
    protected String urlNickname;
    public boolean isServerNotifyDeliverGoods;
    protected OrderEventMrg mOrderEventMrg = new OrderEventMrg();
    protected String payEventUrl = SGServer.ORDER_EVENT_URL;
    protected String mSdkUserId;

    public void init(Activity pActivity, KJSONObject pSdkParamsJSON) {
        mActivity = pActivity;
    }

    /**
     * Binds the channel session to an SG user on the SG server; the reply holds the user id under
     * pIdKey. The SG user id is kept for the orders.
     */
    public void loginBoundRequest(Activity pActivity, String pChannel, String pIdKey, String pSession,
                                  KJSONObject pExtraInfo, ISGLoginCallback pCallback) {
        KJSONObject reply = SGServer.getInstance().bind(pChannel, pSession, pExtraInfo);
        String error = reply.getString("error");
        if (error != null) {
            pCallback.onCallback(false, null, error);
            return;
        }
        VoSGLoginData data = new VoSGLoginData();
        data.mid = reply.getString(pIdKey);
        data.token = reply.getString("token");
        data.chead = reply.getString("chead");
        mSdkUserId = data.mid;
        pCallback.onCallback(true, data, "ok");
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public abstract void login(Activity pActivity, Map<String, String> customParams);

    public abstract void pay(Activity pActivity, PayParams pPayParams, IPayCallBack pPayCallBack);

    public abstract void exit(Activity pActivity, Map<String, String> customParams, IExitListener pExitListener);
}
