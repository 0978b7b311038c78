package com.soul.sdk.utils;

import android.util.Log;

/** Replaces the SG SDK's log, under the tag "SGDebug"; a caller object names its class first. */
public class SGDebug {
    private static final String TAG = "SGDebug";

    public static void d(String pMsg) {
        Log.d(TAG, pMsg);
    }

    public static void d(Object pCaller, String pMsg) {
        Log.d(TAG, pCaller.getClass().getSimpleName() + ": " + pMsg);
    }

    public static void print_d(String pMsg) {
        Log.d(TAG, pMsg);
    }

    public static void print_i(String pMsg) {
        Log.i(TAG, pMsg);
    }

    public static void print_e(Object pCaller, String pMsg) {
        Log.e(TAG, pCaller.getClass().getSimpleName() + ": " + pMsg);
    }
}
