/*
 * Each callback runs the Application's own method first, then passes the event to a single
 * ApplicationProxy.
 */
package com.soul.sdk.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ixnora.bridge.ApplicationProxy;

/** Replaces the SG SDK's Application: hands the Application's lifecycle to the channel's ApplicationProxy. */
public class SGApplication extends Application {
    private final IApplicationListener mProxy = new ApplicationProxy();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mProxy.onProxyAttachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mProxy.onProxyCreate(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mProxy.onProxyConfigurationChanged(this, newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mProxy.onProxyLowMemory(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mProxy.onProxyTerminate(this);
    }
}
