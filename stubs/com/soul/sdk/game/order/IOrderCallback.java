package com.soul.sdk.game.order;

/** Replaces the SG SDK's callback for an order event: whether the SG server accepted it. */
public interface IOrderCallback {
    void onCallback(boolean isSucc);
}
