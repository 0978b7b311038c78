package com.ixderia.kd;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: Robolectric starts GameApplication and LySDK, then this plays Unity's part. Each line
 * of the file named by -Dcalls, "Method" or "Method argument", calls LySDK's public method of that
 * name, and the main looper runs after it. With -Drobolectric.logging=stdout the log is printed;
 * what Unity receives is tagged "Unity". Not run by the plain test command:
 * mvn test -Dtest=Launcher -Dcalls=calls.txt -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        LySDK game = Robolectric.buildActivity(LySDK.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
            String[] call = line.trim().split(" ", 2);
            if (call[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            if (call.length == 1) {
                LySDK.class.getMethod(call[0]).invoke(game);
            } else {
                LySDK.class.getMethod(call[0], String.class).invoke(game, call[1]);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
