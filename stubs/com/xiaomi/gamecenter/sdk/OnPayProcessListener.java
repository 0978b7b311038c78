package com.xiaomi.gamecenter.sdk;

/** Stand-in for the Xiaomi game-center SDK: the pay result. */
public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
