package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: a message sent to a game object is logged under the tag
 * "Unity" as object.method(text), so that what Unity receives can be read.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String pObject, String pMethod, String pText) {
        Log.i("Unity", pObject + "." + pMethod + "(" + pText + ")");
    }
}
