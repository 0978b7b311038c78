package com.ixderia.sgsdkproject.sgtool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class DeviceUtil {

    /**
     * Reads a string meta-data value of the application, or null when it is missing.
     */
    public static String getAppMetaData(Context pContext, String pKey) {
        try {
            ApplicationInfo info = pContext.getPackageManager().getApplicationInfo(pContext.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(pKey);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The channel is the UMENG_CHANNEL meta-data, the key LySDK sends to Unity.
     */
    public static String getChannel(Context pContext) {
        return getAppMetaData(pContext, "UMENG_CHANNEL");
    }
}
