/*
 * Reports are only logged, each with its fields in argument order, and only between
 * initWithKeyAndChannelId and exitSdk; each enum holds a single value.
 */
package com.reyun.sdk;

import android.content.Context;

import com.reyun.common.Reporter;

import java.util.Map;

/**
 * Replaces the Reyun SDK's game tracker: each report goes to the shared Reporter, logged under
 * the tag "ReYunGame" while initialised; exitSdk ends that.
 */
public class ReYunGame {
    public enum Gender { O }

    public enum QuestStatus { done }

    private static final Reporter reporter = new Reporter("ReYunGame");

    public static void initWithKeyAndChannelId(Context pContext, String pAppKey, String pChannelId) {
        reporter.init(pAppKey, pChannelId);
    }

    public static void setRegisterWithAccountID(String accountID, String accountType, Gender gender, String age, String serverID, String role) {
        reporter.report("register", accountID, accountType, gender, age, serverID, role);
    }

    public static void setLoginWithAccountID(String accountID, int level, String serverID, String role, Gender gender, String age) {
        reporter.report("login", accountID, level, serverID, role, gender, age);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType, float currencyAmount,
                                       float virtualCoinAmount, String iapName, int iapAmount) {
        reporter.report("paymentStart", transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount, iapName, iapAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount,
                                  float virtualCoinAmount, String iapName, int iapAmount, int level) {
        reporter.report("payment", transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount, iapName, iapAmount, level);
    }

    public static void setEconomy(String itemName, int itemAmount, float itemTotalPrice) {
        reporter.report("economy", itemName, itemAmount, itemTotalPrice);
    }

    public static void setQuest(String questID, QuestStatus questStatus, String questType) {
        reporter.report("quest", questID, questStatus, questType);
    }

    public static void setEvent(String eventID, Map extra) {
        reporter.report("event", eventID, extra);
    }

    public static void exitSdk() {
        reporter.exit();
    }
}
