/*
 * Wraps the SDK parameter JSON and answers per-product pay lookups from its payData object, keyed
 * by product id. Each getter starts from a default and keeps it when the JSON, payData or the
 * product entry is null: "0" for paycode and price, and "" for name and urlNickname.
 */
package com.ixnora.bridge;

import com.soul.sdk.utils.json.KJSONObject;

public class VoPayParam {

    private KJSONObject mSdkParamsJSON;
    private KJSONObject mPayDataJSON;

    public VoPayParam(KJSONObject pSdkParamesJSON){
        mSdkParamsJSON = pSdkParamesJSON;

        if(pSdkParamesJSON != null){
            mPayDataJSON = pSdkParamesJSON.getJSONObject("payData");
        }
    }

    public String getUrlNickname() {
        String urlNickname = "";
        if (mSdkParamsJSON != null) {
            urlNickname = mSdkParamsJSON.optString("urlNickname");
        }
        return urlNickname;
    }

    /**
     * The product's "xiaomi" node is preferred and "channel" is the fallback, the same order
     * ApplicationProxy uses for appid and appkey. "0" is the key default, which payByPaycode
     * treats as no paycode.
     */
    public String getPayCode(String pProductId){
        String aPayCode = "0";
        if(mPayDataJSON != null){
            KJSONObject productDataJSON = mPayDataJSON.getJSONObject(pProductId);
            if(productDataJSON != null){
                KJSONObject channelDataJSON = productDataJSON.getJSONObject("xiaomi");
                if(channelDataJSON == null){
                    channelDataJSON = productDataJSON.getJSONObject("channel");
                }

                if(channelDataJSON != null){
                    aPayCode = channelDataJSON.getString("paycode", "0");
                }
            }
        }
        return aPayCode;
    }

    public String getPayProductName(String pProductId){
        String aName = "";
        if(mPayDataJSON != null){
            KJSONObject productDataJSON = mPayDataJSON.getJSONObject(pProductId);
            if(productDataJSON != null){
                aName = productDataJSON.getString("name", "");
            }
        }
        return aName;
    }

    public String getPayPrice(String pProductId){
        String aPrice = "0";
        if(mPayDataJSON != null){
            KJSONObject productDataJSON = mPayDataJSON.getJSONObject(pProductId);
            if(productDataJSON != null){
                aPrice = productDataJSON.getString("price", "0");
            }
        }
        return aPrice;
    }
}
