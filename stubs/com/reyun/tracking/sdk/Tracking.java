package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Replaces the Reyun SDK's Tracking: keeps the app key and channel from init and, while
 * initialised, logs each report under the tag "Tracking" with its name, the key, the channel and
 * every field. exitSdk ends that.
 */
public class Tracking {
    private static String appKey;
    private static String channelId;
    private static boolean initialised;

    public static void initWithKeyAndChannelId(Context pContext, String pAppKey, String pChannelId) {
        appKey = pAppKey;
        channelId = pChannelId;
        initialised = true;
    }

    private static void report(String pName, Object... pFields) {
        if (initialised) {
            Log.i("Tracking", pName + " key=" + appKey + " channel=" + channelId + " " + Arrays.toString(pFields));
        }
    }

    public static void setRegisterWithAccountID(String accountID) {
        report("register", accountID);
    }

    public static void setLoginSuccessBusiness(String accountID) {
        report("loginSuccess", accountID);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        report("payment", transactionId, paymentType, currencyType, currencyAmount);
    }

    public static void setEvent(String eventID) {
        report("event", eventID);
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        report("order", transactionId, currencyType, currencyAmount);
    }

    public static void exitSdk() {
        initialised = false;
    }
}
