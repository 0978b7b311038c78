package com.soul.sdk.plugin.user;

import android.app.Activity;

import com.soul.sdk.SGProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Replaces the SG SDK's user entry: hands login and exit to the channel. A channel without its own
 * exit dialog leaves the exit to the game: the listener is called at once.
 */
public class UserProxy {
    private static final UserProxy instance = new UserProxy();
    private boolean hasExitDialog;

    public static UserProxy getInstance() {
        return instance;
    }

    public void setHasExitDialog(boolean pHasExitDialog) {
        hasExitDialog = pHasExitDialog;
    }

    public void login(Activity pActivity) {
        SGProxy.getInstance().getChannelSdk().login(pActivity, null);
    }

    public void exit(Activity pActivity, Map<String, String> pParams, IExitListener pExitListener) {
        if (hasExitDialog) {
            SGProxy.getInstance().getChannelSdk().exit(pActivity, pParams, pExitListener);
        } else {
            pExitListener.onExit(pParams != null ? pParams : new HashMap<String, String>());
        }
    }
}
