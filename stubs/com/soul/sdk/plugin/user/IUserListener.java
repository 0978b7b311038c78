package com.soul.sdk.plugin.user;

import java.util.Map;

/** Replaces the SG SDK's login listener, which the game implements. */
public interface IUserListener {
    void onLogout(boolean pIsLogout);

    void onLoginSuccess(UserInfos pUserInfos, Map<String, String> pParams);

    void onLoginFail(int pErrorCode, String pErrorMsg, Map<String, String> pParams);
}
