package com.soul.sdk.game.order;

import com.soul.server.SGServer;

/** Replaces the SG SDK's order settings: the channel's pay type and the pay notify URL. */
public class OrderEventUtils {
    static String payType;

    public static void setPayType(String pPayType) {
        payType = pPayType;
    }

    public static String getPayCallbackUrl(String pUrlNickname) {
        return SGServer.URL + "/pay/notify/" + payType + "/" + pUrlNickname;
    }
}
