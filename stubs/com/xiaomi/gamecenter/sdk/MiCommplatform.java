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
 * (-18003) and the exit dialog answers 10001. Only a test's own call sets another code, for the
 * next answer alone. Each call logs what it received under the tag "MiCommplatform".
 */
public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();

    public static Integer nextLoginCode;
    public static Integer nextPayCode;
    public static Integer nextExitCode;

    public static void Init(Context pContext, MiAppInfo pAppInfo) {
        Log.i(TAG, "Init " + pAppInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity pActivity, OnLoginProcessListener pListener) {
        int code = nextLoginCode == null ? 0 : nextLoginCode;
        nextLoginCode = null;
        MiAccountInfo info = null;
        if (code == 0) {
            String uid = String.valueOf(Math.abs(pActivity.getPackageName().hashCode()));
            info = new MiAccountInfo(uid, "mi_" + uid, UUID.randomUUID().toString());
        }
        Log.i(TAG, "miLogin code=" + code + " " + info);
        pListener.finishLoginProcess(code, info);
    }

    public void miUniPay(Activity pActivity, MiBuyInfo pBuyInfo, OnPayProcessListener pListener) {
        int code = nextPayCode == null ? -18003 : nextPayCode;
        nextPayCode = null;
        Log.i(TAG, "miUniPay " + pBuyInfo + " code=" + code);
        pListener.finishPayProcess(code);
    }

    public void miAppExit(Activity pActivity, OnExitListner pListener) {
        int code = nextExitCode == null ? 10001 : nextExitCode;
        nextExitCode = null;
        Log.i(TAG, "miAppExit code=" + code);
        pListener.onExit(code);
    }
}
