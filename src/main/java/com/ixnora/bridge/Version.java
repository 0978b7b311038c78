/*
 * Holds the bridge's version string as one constant.
 */
package com.ixnora.bridge;

public class Version {
    public static final String VER = "2.0.2 ";
}
