package com.soul.sdk.utils;

import android.content.Context;
import android.widget.Toast;

/** Replaces the SG SDK's toasts. */
public class ToastUtil {

    public static void showShort(Context pContext, String pMsg) {
        Toast.makeText(pContext, pMsg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context pContext, String pMsg) {
        Toast.makeText(pContext, pMsg, Toast.LENGTH_LONG).show();
    }
}
