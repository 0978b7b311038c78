package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

/**
 * Stand-in for the Xiaomi game-center SDK (sign-in, billing and the exit dialog), which can't be
 * had here. Sign-in answers 0 with a local account and a fresh session id, pay answers unpaid
 * (-18003) and the exit dialog answers 10001; only a test's own call sets another code. Each call
 * logs what it received under the tag "MiCommplatform".
 */
public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();

    public static int loginCode = 0;
    public static int payCode = -18003;
    public static int exitCode = 10001;

    public static void Init(Context pContext, MiAppInfo pAppInfo) {
        Log.i(TAG, "Init " + pAppInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity pActivity, OnLoginProcessListener pListener) {
        MiAccountInfo info = null;
        if (loginCode == 0) {
            String uid = String.valueOf(Math.abs(pActivity.getPackageName().hashCode()));
            info = new MiAccountInfo(uid, "mi_" + uid, UUID.randomUUID().toString());
        }
        Log.i(TAG, "miLogin code=" + loginCode + " " + info);
        pListener.finishLoginProcess(loginCode, info);
    }

    public void miUniPay(Activity pActivity, MiBuyInfo pBuyInfo, OnPayProcessListener pListener) {
        Log.i(TAG, "miUniPay " + pBuyInfo + " code=" + payCode);
        pListener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity pActivity, OnExitListner pListener) {
        Log.i(TAG, "miAppExit code=" + exitCode);
        pListener.onExit(exitCode);
    }
}
