package com.xiaomi.gamecenter.sdk;

/** Stand-in for the Xiaomi game-center SDK: the exit dialog's answer. */
public interface OnExitListner {
    void onExit(int code);
}
