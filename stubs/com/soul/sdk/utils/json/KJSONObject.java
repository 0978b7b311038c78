package com.soul.sdk.utils.json;

import org.json.JSONException;
import org.json.JSONObject;

/** Replaces the SG SDK's JSON object, over org.json: a missing key gives null, not an exception. */
public class KJSONObject {
    private final JSONObject mJSON;

    public KJSONObject(String pText) throws JSONException {
        this(new JSONObject(pText));
    }

    private KJSONObject(JSONObject pJSON) {
        mJSON = pJSON;
    }

    public static KJSONObject createJsonObject() {
        return new KJSONObject(new JSONObject());
    }

    public KJSONObject getJSONObject(String pKey) {
        JSONObject child = mJSON.optJSONObject(pKey);
        return child == null ? null : new KJSONObject(child);
    }

    public String getString(String pKey) {
        return getString(pKey, null);
    }

    public String getString(String pKey, String pDefault) {
        return mJSON.isNull(pKey) ? pDefault : mJSON.optString(pKey);
    }

    public String optString(String pKey) {
        return mJSON.optString(pKey);
    }

    public void put(String pKey, Object pValue) {
        try {
            mJSON.put(pKey, pValue);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
