package com.reyun.common;

import android.util.Log;

import java.util.Arrays;

/**
 * Replaces the Reyun SDK's report log shared by ReYunGame and Tracking: keeps the app key and
 * channel from init and, while initialised, logs each report under the tracker's name with the
 * report's name, the key, the channel and every field.
 */
public class Reporter {
    private final String tracker;
    private String appKey;
    private String channelId;
    private boolean initialised;

    public Reporter(String pTracker) {
        tracker = pTracker;
    }

    public void init(String pAppKey, String pChannelId) {
        appKey = pAppKey;
        channelId = pChannelId;
        initialised = true;
    }

    public void report(String pName, Object... pFields) {
        if (initialised) {
            Log.i(tracker, pName + " key=" + appKey + " channel=" + channelId + " " + Arrays.toString(pFields));
        }
    }

    public void exit() {
        initialised = false;
    }
}
