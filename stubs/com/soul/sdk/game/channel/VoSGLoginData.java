package com.soul.sdk.game.channel;

/** Replaces the SG SDK's SG user from the login bind: id, token and head (avatar) URL. */
public class VoSGLoginData {
    public String mid;
    public String token;
    public String chead;
}
