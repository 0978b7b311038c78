package com.soul.sdk.plugin.pay;

/** Replaces the SG SDK's pay result callback, which the game implements. */
public interface IPayCallBack {
    void onSuccess(int pCode, String pMsg, PayParams pPayParams);

    void onFail(int pCode, String pMsg, PayParams pPayParams);
}
