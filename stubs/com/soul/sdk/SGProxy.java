/*
 * One shared instance holds flags that, set before init, choose the orientation, whether the
 * channel waits for server delivery, and whether login starts. init must come before onResume,
 * onPause, onStop and onDestroy, since these use the channel it creates. A missing or unreadable
 * params file reaches the channel as null.
 */
package com.soul.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.ixnora.bridge.ChannelSdk;
import com.soul.sdk.game.channel.BaseChannelSdk;
import com.soul.sdk.plugin.user.IUserListener;
import com.soul.sdk.plugin.user.UserInfos;
import com.soul.sdk.plugin.user.UserProxy;
import com.soul.sdk.utils.SGDebug;
import com.soul.sdk.utils.json.KJSONObject;

import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;

/**
 * Replaces the SG SDK's entry point (the SDK is not in this project and no registry serves it):
 * reads the SDK params from assets, creates and inits the channel (the Xiaomi bridge), starts the
 * login when asked, hands login results to the game's IUserListener and the lifecycle to the
 * channel.
 */
public class SGProxy {
    private static final String PARAMS_FILE = "sg_sdk_params.json";
    private static final SGProxy instance = new SGProxy();

    private boolean landscape;
    private boolean needLogin;
    private boolean serverNotifyDeliverGoods;
    private IUserListener userListener;
    private BaseChannelSdk channelSdk;

    public static SGProxy getInstance() {
        return instance;
    }

    /**
     * The params file from assets, or null when it is missing or is not JSON.
     */
    public KJSONObject getSDKParamsJSON(Context pContext) {
        try (InputStream in = pContext.getAssets().open(PARAMS_FILE)) {
            return new KJSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            SGDebug.print_e(this, "cannot read " + PARAMS_FILE + ": " + e);
            return null;
        }
    }

    public void setLandscape(boolean pLandscape) {
        landscape = pLandscape;
    }

    public void setNeedLogin(boolean pNeedLogin) {
        needLogin = pNeedLogin;
    }

    public void setServerNotifyDeliverGoods(boolean pServerNotifyDeliverGoods) {
        serverNotifyDeliverGoods = pServerNotifyDeliverGoods;
    }

    public void init(Activity pActivity, IUserListener pUserListener) {
        userListener = pUserListener;
        pActivity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        channelSdk = new ChannelSdk();
        channelSdk.isServerNotifyDeliverGoods = serverNotifyDeliverGoods;
        channelSdk.init(pActivity, getSDKParamsJSON(pActivity));
        if (needLogin) {
            UserProxy.getInstance().login(pActivity);
        }
    }

    public BaseChannelSdk getChannelSdk() {
        return channelSdk;
    }

    public void notifyLoginSuccess(UserInfos pUserInfos, Map<String, String> pParams) {
        userListener.onLoginSuccess(pUserInfos, pParams);
    }

    public void notifyLoginFail(int pCode, Map<String, String> pParams) {
        notifyLoginFail(pCode, "login failed: " + pCode, pParams);
    }

    public void notifyLoginFail(int pCode, String pMsg, Map<String, String> pParams) {
        userListener.onLoginFail(pCode, pMsg, pParams);
    }

    public void onStart() {
        SGDebug.d(this, "onStart");
    }

    public void onRestart() {
        SGDebug.d(this, "onRestart");
    }

    public void onResume() {
        SGDebug.d(this, "onResume");
        channelSdk.onResume();
    }

    public void onPause() {
        SGDebug.d(this, "onPause");
        channelSdk.onPause();
    }

    public void onStop() {
        SGDebug.d(this, "onStop");
        channelSdk.onStop();
    }

    public void onDestroy() {
        SGDebug.d(this, "onDestroy");
        channelSdk.onDestroy();
    }

    public void onNewIntent(Intent pIntent) {
        SGDebug.d(this, "onNewIntent " + pIntent);
    }

    public void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
        SGDebug.d(this, "onActivityResult " + pRequestCode + " " + pResultCode);
    }

    public void onBackPressed() {
        SGDebug.d(this, "onBackPressed");
    }
}
