package com.soul.sdk.plugin.user;

import java.util.Map;

/** Replaces the SG SDK's exit listener, which the game implements. */
public interface IExitListener {
    void onExit(Map<String, String> pParams);
}
