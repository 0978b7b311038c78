package com.reyun.common;

/** Replaces the Reyun SDK's settings: a plain debug flag. */
public class ReYunConst {
    public static boolean DebugMode = false;
}
