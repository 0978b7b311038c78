/*
 * Each order id is a UUID without hyphens, 32 characters long; sendPayEvent adds the status to a
 * copy of the data and passes on whether the server accepted it.
 */
package com.soul.sdk.game.order;

import com.soul.sdk.plugin.pay.PayParams;
import com.soul.server.SGServer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Replaces the SG SDK's order events: packs an order and reports its status to the SG server. */
public class OrderEventMrg {

    public void packPayParams(PayParams pPayParams, String pUserId) {
        pPayParams.setSdkOrderId(UUID.randomUUID().toString().replace("-", ""));
        pPayParams.setUserId(pUserId);
        pPayParams.setPayType(OrderEventUtils.payType);
    }

    public Map<String, String> packPayEventData(PayParams pPayParams) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("orderId", pPayParams.getSdkOrderId());
        data.put("userId", pPayParams.getUserId());
        data.put("payType", pPayParams.getPayType());
        data.put("productId", pPayParams.getProductId());
        data.put("productName", pPayParams.getProductName());
        data.put("price", pPayParams.getPrice());
        data.put("notifyUrl", pPayParams.getPayNotifyUrl());
        return data;
    }

    public void sendPayEvent(String pUrl, Map<String, String> pEventData, String pStatus, IOrderCallback pCallback) {
        Map<String, String> event = new HashMap<String, String>(pEventData);
        event.put("status", pStatus);
        boolean accepted = SGServer.getInstance().orderEvent(pUrl, event);
        if (pCallback != null) {
            pCallback.onCallback(accepted);
        }
    }
}
