/*
 * Each method takes the Application whose callback it mirrors.
 */
package com.soul.sdk.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/** Replaces the SG SDK's Application hook, which a channel implements. */
public interface IApplicationListener {
    void onProxyAttachBaseContext(Application pApplication, Context base);

    void onProxyConfigurationChanged(Application pApplication, Configuration newConfig);

    void onProxyCreate(Application pApplication);

    void onProxyLowMemory(Application pApplication);

    void onProxyTerminate(Application pApplication);
}
