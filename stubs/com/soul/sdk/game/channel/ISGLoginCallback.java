package com.soul.sdk.game.channel;

/** Replaces the SG SDK's callback for the SG server login bind. */
public interface ISGLoginCallback {
    void onCallback(boolean isLoginSucc, VoSGLoginData pVoSGLoginData, String pMsg);
}
