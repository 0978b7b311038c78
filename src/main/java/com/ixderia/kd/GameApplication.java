/*
 * Application subclass that runs the base SGApplication setup in attachBaseContext, then prints
 * the milliseconds between two consecutive clock reads.
 */
package com.ixderia.kd;

import android.content.Context;

import com.soul.sdk.common.SGApplication;

public class GameApplication extends SGApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long start = System.currentTimeMillis();

        long dulation = System.currentTimeMillis() - start;
        System.out.println("load dex dulation : " + dulation);

    }
}
