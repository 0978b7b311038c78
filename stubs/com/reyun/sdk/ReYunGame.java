package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

/**
 * Replaces the Reyun SDK's game tracker: keeps the app key and channel from init and, while
 * initialised, logs each report under the tag "ReYunGame" with its name, the key, the channel and
 * every field. exitSdk ends that.
 */
public class ReYunGame {
    public enum Gender { O }

    public enum QuestStatus { done }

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
            Log.i("ReYunGame", pName + " key=" + appKey + " channel=" + channelId + " " + Arrays.toString(pFields));
        }
    }

    public static void setRegisterWithAccountID(String accountID, String accountType, Gender gender, String age, String serverID, String role) {
        report("register", accountID, accountType, gender, age, serverID, role);
    }

    public static void setLoginWithAccountID(String accountID, int level, String serverID, String role, Gender gender, String age) {
        report("login", accountID, level, serverID, role, gender, age);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType, float currencyAmount,
                                       float virtualCoinAmount, String iapName, int iapAmount) {
        report("paymentStart", transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount, iapName, iapAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount,
                                  float virtualCoinAmount, String iapName, int iapAmount, int level) {
        report("payment", transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount, iapName, iapAmount, level);
    }

    public static void setEconomy(String itemName, int itemAmount, float itemTotalPrice) {
        report("economy", itemName, itemAmount, itemTotalPrice);
    }

    public static void setQuest(String questID, QuestStatus questStatus, String questType) {
        report("quest", questID, questStatus, questType);
    }

    public static void setEvent(String eventID, Map extra) {
        report("event", eventID, extra);
    }

    public static void exitSdk() {
        initialised = false;
    }
}
