/*
 * Reports are only logged, with fields in argument order, between initWithKeyAndChannelId and
 * exitSdk; its Reporter is separate from the one ReYunGame uses.
 */
package com.reyun.tracking.sdk;

import android.content.Context;

import com.reyun.common.Reporter;

/**
 * Replaces the Reyun SDK's Tracking: each report goes to the shared Reporter, logged under the tag
 * "Tracking" while initialised; exitSdk ends that.
 */
public class Tracking {
    private static final Reporter reporter = new Reporter("Tracking");

    public static void initWithKeyAndChannelId(Context pContext, String pAppKey, String pChannelId) {
        reporter.init(pAppKey, pChannelId);
    }

    public static void setRegisterWithAccountID(String accountID) {
        reporter.report("register", accountID);
    }

    public static void setLoginSuccessBusiness(String accountID) {
        reporter.report("loginSuccess", accountID);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        reporter.report("payment", transactionId, paymentType, currencyType, currencyAmount);
    }

    public static void setEvent(String eventID) {
        reporter.report("event", eventID);
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        reporter.report("order", transactionId, currencyType, currencyAmount);
    }

    public static void exitSdk() {
        reporter.exit();
    }
}
