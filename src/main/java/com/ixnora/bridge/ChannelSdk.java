/*
 * Adapts the MiCommplatform game SDK to the BaseChannelSdk contract through one shared instance.
 * Login runs the Mi login dialog and then trades its session id with the backend through
 * loginBoundRequest before reporting success. Pay fills a missing price and name from the pay data
 * and records an order event before starting the Mi purchase. The session field links these flows,
 * because pay and exit both test it to decide whether the user has logged in. Each pay outcome
 * goes to the caller and is also recorded as a pay event with a status string.
 */
package com.ixnora.bridge;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.soul.sdk.SGProxy;
import com.soul.sdk.game.channel.BaseChannelSdk;
import com.soul.sdk.game.channel.ISGLoginCallback;
import com.soul.sdk.game.channel.VoSGLoginData;
import com.soul.sdk.game.order.IOrderCallback;
import com.soul.sdk.game.order.OrderEventUtils;
import com.soul.sdk.plugin.pay.IPayCallBack;
import com.soul.sdk.plugin.pay.PayParams;
import com.soul.sdk.plugin.user.IExitListener;
import com.soul.sdk.plugin.user.UserInfos;
import com.soul.sdk.plugin.user.UserProxy;
import com.soul.sdk.utils.SGDebug;
import com.soul.sdk.utils.ToastUtil;
import com.soul.sdk.utils.json.KJSONObject;
import com.ixderia.sgsdkproject.sgtool.AmountUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.HashMap;
import java.util.Map;

public class ChannelSdk extends BaseChannelSdk{

    //微信H5
    private static final int PAY_TYPE_WXWAP = 0;
    //小米SDK
    private static final int PAY_TYPE_XM = 1;

    private Handler mHandler;
    /**
     * Holds the Mi session id from the last successful login, and is the credential sent in
     * loginBoundRequest. While it is empty, pay prompts a login and exit skips the Mi exit dialog.
     */
    private String session;
    /**
     * Per-product lookup built in init from the SDK params. Pay and payStart dereference it, so
     * init must run before either of them.
     */
    private VoPayParam mVoPayParam;


    //初始为小米SDK支付
    private int mPayType = PAY_TYPE_XM;

    /**
     * Eagerly created singleton, so every caller shares the session and pay data held here.
     */
    private static final ChannelSdk instance = new ChannelSdk();
    public static ChannelSdk getInstance(){
        return instance;
    }

    @Override
    public void init(Activity pActivity, KJSONObject pSdkParamsJSON) {
        OrderEventUtils.setPayType("xiaomi");
        mVoPayParam = new VoPayParam(pSdkParamsJSON);

        // urlNickname is an inherited field. Pay later passes it to OrderEventUtils to build the
        // pay notify URL.
        urlNickname = mVoPayParam.getUrlNickname();
        super.init(pActivity, pSdkParamsJSON);
        UserProxy.getInstance().setHasExitDialog(true);
    }

    public void login(final Activity pActivity, final Map<String, String> customParams) {
        // Posts to the UI thread of the inherited mActivity, but passes pActivity to miLogin.
        // customParams is carried through to every login notification.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiCommplatform.getInstance().miLogin(pActivity, getOnLoginProcessListener(customParams));
            }
        });
    }

    private OnLoginProcessListener getOnLoginProcessListener(final Map<String, String> customParams) {
        OnLoginProcessListener listener = new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo info) {
                // Cancel is reported as 204, and no network or any unlisted code as 202. -18006
                // returns without notifying, so that attempt produces no callback.
                switch (code) {
                    // 用户取消登录
                    case -12:
                        SGProxy.getInstance().notifyLoginFail(204, customParams);
                        break;
                    // 正在运行loginProcess
                    case -18006:
                        break;
                    // 没有网络，需要联网后才可以弹登录框
                    case -102:
                        SGProxy.getInstance().notifyLoginFail(202, customParams);
                        break;
                    case 0:
                        // Only success stores the session. A failed or cancelled login leaves any
                        // earlier session in place.
                        session = info.getSessionId();
                        UserInfos pUserInfos = new UserInfos();
                        pUserInfos.setUserId(info.getUid());
                        pUserInfos.setNickName(info.getNikename());
                        // Success is not reported here. It waits until the backend accepts the Mi
                        // session in loginBoundRequest.
                        loginBoundRequest(customParams, pUserInfos);
                        break;
                    default: {
                        SGProxy.getInstance().notifyLoginFail(202, customParams);
                        break;
                    }
                }
            }
        };
        return listener;
    }

    /**
     * Calls the inherited six-argument loginBoundRequest overload with the stored session as
     * credential and an extraInfo holding the Mi uid and type jumpSign. Its callback turns the
     * backend answer into a login notification.
     */
    private void loginBoundRequest(final Map<String, String> customParams, final UserInfos pUserInfos) {
        KJSONObject extraInfo = KJSONObject.createJsonObject();
        extraInfo.put("userId", pUserInfos.getUserId());
        extraInfo.put("type", "jumpSign");
        ISGLoginCallback pSGLoginCallback = new ISGLoginCallback() {
            public void onCallback(boolean isLoginSucc, VoSGLoginData pVoSGLoginData, String pMsg) {

                if (isLoginSucc) {
                    UserInfos mUserInfos = new UserInfos();
                    // If the backend reports success but returns no data, success is still
                    // notified with an empty UserInfos. Otherwise the id, token and avatar come
                    // from the backend, and both name fields keep the Mi nickname.
                    if( pVoSGLoginData != null ){
                        mUserInfos.setUserId(pVoSGLoginData.mid);
                        mUserInfos.setToken(pVoSGLoginData.token);
                        mUserInfos.setUserName(pUserInfos.getNickName());
                        mUserInfos.setNickName(pUserInfos.getNickName());
                        mUserInfos.setAvatarUrl(pVoSGLoginData.chead);
                    }
                    SGProxy.getInstance().notifyLoginSuccess(mUserInfos, customParams);
                } else {
                    // A failure is reported as 202 with the backend message.
                    SGProxy.getInstance().notifyLoginFail(202, pMsg, customParams);
                }
            }
        };

        loginBoundRequest(mActivity, "xiaomi", "mid", session, extraInfo, pSGLoginCallback);
    }

    public void switchLogin(Activity pActivity, Map<String, String> customParams) {
    }

    /**
     * Checks its arguments and requires a prior login, then fills in defaults. It starts the
     * purchase either at once or only after the server accepts the order, depending on
     * isServerNotifyDeliverGoods.
     */
    public void pay(Activity pActivity, PayParams pPayParams, IPayCallBack pPayCallBack) {
        SGDebug.d(this, "pay");

        if(pPayParams == null || pPayCallBack == null ){
            ToastUtil.showShort(mActivity, "PayParams & IPayCallBack 均不能为 null");
            return;
        }

        // Without a session, the payment fails with 303 and login starts with null customParams.
        // The game must call pay again after logging in.
        if(TextUtils.isEmpty(session)){
            ToastUtil.showShort(mActivity, "请先登录!");
            if(pPayCallBack != null){
                pPayCallBack.onFail(303, "支付取消", pPayParams);
            }
            login(mActivity, null);
            return;
        }

        String productId = pPayParams.getProductId();

        //如果在pay时没有传入商品售价，则在payData中读取该商品的默认售价
        String aPrice = pPayParams.getPrice();
        // An empty price or the literal "0" counts as not given. Example: with payData
        // {"p1":{"price":"600"}}, a call for p1 with price "" gets "600"; if p1 has no entry, the
        // price becomes "0".
        if(TextUtils.isEmpty(aPrice) || "0".equals(aPrice)){
            String price = mVoPayParam.getPayPrice(productId);
            pPayParams.setPrice(price);
        }

        //如果在pay时没有传入商品名称，则在payData中读取该商品的默认名称
        if(TextUtils.isEmpty(pPayParams.getProductName())){
            // An unknown product leaves the name empty.
            String productName = mVoPayParam.getPayProductName(productId);
            pPayParams.setProductName(productName);
        }

        // The notify URL is always overwritten from urlNickname, even if the caller set one.
        pPayParams.setPayNotifyUrl(OrderEventUtils.getPayCallbackUrl(urlNickname));
        SGDebug.d("NotifyUrl = " + pPayParams.getPayNotifyUrl());

        // Order data is packed before the event map is built from it. The same map is then reused
        // for every later status event of this payment.
        mOrderEventMrg.packPayParams(pPayParams, mSdkUserId);
        final Map<String, String> payEventParmsMap = mOrderEventMrg.packPayEventData(pPayParams);
        // Status "0" records the order before payment. The callback acts only for server-delivered
        // goods: payment starts on success and fails with 302 otherwise.
        mOrderEventMrg.sendPayEvent(payEventUrl, payEventParmsMap, "0", new IOrderCallback() {
            public void onCallback(boolean isSucc) {
                if(isServerNotifyDeliverGoods){//onlinegame
                    if(isSucc){
                        SGDebug.d("isOnlineGame order succ , start pay");
                        payStart(pPayParams, pPayCallBack, payEventParmsMap);
                    }else{
                        pPayCallBack.onFail(302, "支付下单失败", pPayParams);
                    }
                }
            }
        });

        // For client-delivered goods, payment starts at once without waiting for the order event,
        // and that event's result is ignored.
        if(!isServerNotifyDeliverGoods){
            payStart(pPayParams, pPayCallBack, payEventParmsMap);
        }
    }

    /**
     * Looks up the product's paycode, then runs the Mi purchase on the UI thread of mActivity.
     * payType is only logged here.
     */
    private void payStart(final PayParams pPayParams, final IPayCallBack pPayCallBack, final Map<String, String> pPayEventParmsMap){
        String productId = pPayParams.getProductId();
        final String payCode = mVoPayParam.getPayCode(productId);
        SGDebug.d(this, "payCode=" + payCode);
        String payType = pPayParams.getPayType();
        SGDebug.d(this, "payType=" + payType);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payByPaycode(payCode, pPayParams,  pPayCallBack, pPayEventParmsMap);
            }
        });
    }

    private void payByPaycode(String payCode, final PayParams pPayParams,
                              final IPayCallBack pPayCallBack, final Map<String, String> payEventParmsMap) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // The SDK order id ties the Mi purchase to the order event sent from pay.
        miBuyInfo.setCpOrderId(pPayParams.getSdkOrderId());
        // "0" is the lookup's not-found value, so only a real code is set. Example: payData
        // {"p1":{"channel":{"paycode":"gem6"}}} sets product code gem6; without it, only the
        // amount identifies the purchase.
        if (!payCode.isEmpty() && !"0".equals(payCode)) {
            miBuyInfo.setProductCode(payCode);
        }
        // If the converted price is not an integer string, parsing fails and the amount stays 0.
        // The count is always one item.
        int money = 0;
        try {
            money = Integer.parseInt(AmountUtils.changeF2Y(pPayParams.getPrice()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        miBuyInfo.setAmount(money);
        miBuyInfo.setCount(1);
        // 开始购买
        MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code) {
                // Each outcome is mirrored as a pay event: "1" for success, "3" for cancelled or
                // already bought, and "2" for failure or any other code. -18006 only shows a toast
                // and gives no callback. Events are sent only when a callback exists.
                switch (code) {
                    // 支付成功
                    case 0:
                        if(pPayCallBack != null){
                            pPayCallBack.onSuccess(301, "支付成功", pPayParams);
                            mOrderEventMrg.sendPayEvent(payEventUrl, payEventParmsMap, "1", null);
                        }
                        break;
                    // 支付取消
                    case -18004:
                        if(pPayCallBack != null){
                            pPayCallBack.onFail(302, "支付取消", pPayParams);
                            mOrderEventMrg.sendPayEvent(payEventUrl, payEventParmsMap, "3", null);
                        }
                        break;
                    // 支付失败
                    case -18003:
                        if(pPayCallBack != null){
                            pPayCallBack.onFail(302, "支付失败", pPayParams);
                            mOrderEventMrg.sendPayEvent(payEventUrl, payEventParmsMap, "2", null);
                        }
                        break;
                    // 正在运行
                    case -18006:
                        ToastUtil.showLong(mActivity,"操作正在执行");
                        break;
                    // 已购买过的道具，无需再购买，可直接使用
                    case -18005:
                        if(pPayCallBack != null){
                            pPayCallBack.onFail(302, "已购买过，无需购买，可直接使用", pPayParams);
                            mOrderEventMrg.sendPayEvent(payEventUrl, payEventParmsMap, "3", null);
                        }
                        break;
                    // 其他情况
                    default:
                        if(pPayCallBack != null){
                            pPayCallBack.onFail(302, "支付失败", pPayParams);
                            mOrderEventMrg.sendPayEvent(payEventUrl, payEventParmsMap, "2", null);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        SGDebug.d(this, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        SGDebug.d(this, "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SGDebug.d(this, "onDestroy");
    }

    /**
     * If a session exists, shows the Mi exit dialog and calls the listener only on code 10001,
     * with isExit set to "true". Without a session, calls the listener at once and adds no isExit
     * entry. A non-null customParams map is written into directly.
     */
    public void exit(final Activity pActivity, final Map<String, String> customParams, final IExitListener pExitListener) {
        SGDebug.d(this, "exit");
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(session)){
                    MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
                        @Override
                        public void onExit(int code) {
                            // 10001: 用户确认退出游戏
                            if( (code == 10001) && (pExitListener != null) ){
                                Map<String, String> mExitMap = (customParams != null)?customParams:new HashMap<String, String>();
                                mExitMap.put("isExit", "true");
                                pExitListener.onExit(mExitMap);
                            }
                        }
                    });
                } else {
                    if( (pExitListener != null) ){
                        Map<String, String> mExitMap = (customParams != null)?customParams:new HashMap<String, String>();
                        pExitListener.onExit(mExitMap);
                    }
                }
            }
        });
    }
}
