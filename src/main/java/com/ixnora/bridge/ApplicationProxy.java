/*
 * Initialises the MiCommplatform SDK when the Application is created, using an appid and appkey
 * read from the SDK parameter JSON. Only onProxyCreate does any work; every other lifecycle
 * callback is empty.
 */
package com.ixnora.bridge;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.soul.sdk.SGProxy;
import com.soul.sdk.common.IApplicationListener;
import com.soul.sdk.utils.SGDebug;
import com.soul.sdk.utils.json.KJSONObject;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class ApplicationProxy implements IApplicationListener {

    @Override
    public void onProxyAttachBaseContext(Application pApplication, Context base) {

    }

    @Override
    public void onProxyConfigurationChanged(Application pApplication, Configuration newConfig) {

    }

    @Override
    public void onProxyCreate(Application pApplication) {
        SGDebug.print_i("*********ApplicationProxy onProxyCreate*********");

        // If the parameter object is null, the whole method does nothing: it neither logs nor
        // initialises.
        KJSONObject aSdkParamesJSON = SGProxy.getInstance().getSDKParamsJSON(pApplication);
        if(aSdkParamesJSON != null){
            //初始化Application
            KJSONObject aChannelJSON = aSdkParamesJSON.getJSONObject("xiaomi");//没有xiaomi节点时使用channel
            if(aChannelJSON == null){
                aChannelJSON = aSdkParamesJSON.getJSONObject("channel");
            }
            if(aChannelJSON != null){

                String appid = aChannelJSON.getString("appid");
                String appkey = aChannelJSON.getString("appkey");

                // Init runs only when the application and both keys are non-empty. Otherwise an
                // error is logged and Init is skipped. A missing channel node, by contrast, skips
                // this branch without any log.
                if ((pApplication != null) && !TextUtils.isEmpty(appid) && !TextUtils.isEmpty(appkey)) {
                    SGDebug.d(this, " appid = " + appid);
                    MiAppInfo appInfo = new MiAppInfo();
                    appInfo.setAppId(appid);
                    appInfo.setAppKey(appkey);
                    MiCommplatform.Init(pApplication, appInfo);
                }else{
                    SGDebug.print_e(this, "pApplication、appid and appkey cannot be empty !");
                }
            }
        }
    }

    @Override
    public void onProxyLowMemory(Application pApplication) {

    }

    @Override
    public void onProxyTerminate(Application pApplication) {

    }
}
