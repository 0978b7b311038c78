package com.soul.server;

import android.text.TextUtils;
import android.util.Log;

import com.soul.sdk.utils.json.KJSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the SG account and order server, in-process (no network): binds a channel session
 * to an SG user and accepts or refuses each order event. Logs under the tag "SGServer".
 */
public class SGServer {
    public static final String URL = "http://localhost/sg";
    public static final String ORDER_EVENT_URL = URL + "/order/event";
    private static final String TAG = "SGServer";
    private static final SGServer instance = new SGServer();

    private final Map<String, String> mids = new HashMap<String, String>();

    public static SGServer getInstance() {
        return instance;
    }

    /**
     * The SG user of the channel's user (the same mid each time, a new token), or an "error" for an
     * empty session.
     */
    public synchronized KJSONObject bind(String pChannel, String pSession, KJSONObject pExtraInfo) {
        KJSONObject reply = KJSONObject.createJsonObject();
        if (TextUtils.isEmpty(pSession)) {
            reply.put("error", "empty session");
        } else {
            String account = pChannel + "/" + pExtraInfo.getString("userId");
            if (!mids.containsKey(account)) {
                mids.put(account, String.valueOf(100001 + mids.size()));
            }
            String mid = mids.get(account);
            reply.put("mid", mid);
            reply.put("token", UUID.randomUUID().toString());
            reply.put("chead", URL + "/head/" + mid);
        }
        Log.i(TAG, "bind " + pChannel + " session=" + pSession + " -> " + reply.getString("mid", reply.getString("error")));
        return reply;
    }

    /**
     * Accepts an order event that carries an order id and a product id.
     */
    public boolean orderEvent(String pUrl, Map<String, String> pEvent) {
        boolean accepted = ORDER_EVENT_URL.equals(pUrl) && !TextUtils.isEmpty(pEvent.get("orderId"))
                && !TextUtils.isEmpty(pEvent.get("productId"));
        Log.i(TAG, "order event " + pEvent + " accepted=" + accepted);
        return accepted;
    }
}
