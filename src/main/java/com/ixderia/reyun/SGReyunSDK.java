/*
 * Static wrapper that forwards game analytics calls to two Reyun SDKs, ReYunGame and Tracking.
 * init must run first: it reads two app keys from manifest meta-data through DeviceUtil, gets the
 * channel, and initialises both SDKs. Register, login, payment, event and exit calls go to both
 * SDKs, but Tracking gets only the account id, the event id or the basic payment fields. Payment
 * start, economy and quest go only to ReYunGame, and order goes only to Tracking.
 */
package com.ixderia.reyun;

import android.content.Context;

import com.reyun.sdk.ReYunGame;
import com.reyun.tracking.sdk.Tracking;
import com.ixderia.sgsdkproject.sgtool.DeviceUtil;

import java.util.Map;

/**
 * Reyun SDK wrapper
 * REYUN_GAME_APPID
 * REYUN_TRACKING_APPKEY
 */
public class SGReyunSDK {
    public static void init(Context pContext) {
        String reyunGameAppId = DeviceUtil.getAppMetaData(pContext, "REYUN_GAME_APPID");
        String reyunTrackingAppkey = DeviceUtil.getAppMetaData(pContext, "REYUN_TRACKING_APPKEY");
        String channelId = DeviceUtil.getChannel(pContext);
        // Both SDKs receive the application context rather than the Context passed in, which may
        // be an activity.
        ReYunGame.initWithKeyAndChannelId(pContext.getApplicationContext(), reyunGameAppId, channelId);
        Tracking.initWithKeyAndChannelId(pContext.getApplicationContext(), reyunTrackingAppkey, channelId);
    }

    public static void setRegister(String accountID, String accountType, ReYunGame.Gender gender, String age, String serverID, String role) {
        ReYunGame.setRegisterWithAccountID(accountID, accountType, gender, age, serverID, role);

        // Tracking records the registration by account id alone.
        Tracking.setRegisterWithAccountID(accountID);
    }

    public static void setLogin(String accountID, int gameUserLevel, String serverID, String role, ReYunGame.Gender gender, String age) {
        ReYunGame.setLoginWithAccountID(accountID, gameUserLevel, serverID, role, gender, age);

        Tracking.setLoginSuccessBusiness(accountID);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType, float currencyAmount,
                                       float virtualCoinAmount, String iapName, int iapAmount) {
        ReYunGame.setPaymentStart(transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount, iapName, iapAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount,
                                  float virtualCoinAmount, String iapName, int iapAmount, int gameUserLevel) {
        ReYunGame.setPayment(transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount, iapName, iapAmount, gameUserLevel);

        // Tracking is given no virtual coin amount, item name, item count or level.
        Tracking.setPayment(transactionId, paymentType, currencyType, currencyAmount);
    }

    public static void setEconomy(String itemName, int itemAmount, float itemTotalPrice) {
        ReYunGame.setEconomy(itemName, itemAmount, itemTotalPrice);
    }

    public static void setQuest(String questID, ReYunGame.QuestStatus questStatus, String questType) {
        ReYunGame.setQuest(questID, questStatus, questType);
    }

    public static void setEvent(String eventID, Map extra) {
        ReYunGame.setEvent(eventID, extra);

        // Tracking receives the event id without the extra map.
        Tracking.setEvent(eventID);
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        Tracking.setOrder(transactionId, currencyType, currencyAmount);
    }

    /**
     * Ends both SDK sessions. LySDK calls it from onDestroy.
     */
    public static void exitSdk() {
        ReYunGame.exitSdk();
        Tracking.exitSdk();
    }
}
