/*
 * An optional first argument reaches StartScreen through a system property. JUnitCore then runs
 * StartScreenNative on an amd64 or x86_64 JVM and StartScreen on any other. Each failure's trace
 * goes to standard error, and the process exits with 0 on success and 1 otherwise.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric with the local stand-ins: the manifest's launcher activity, or
 * the activity named as the first argument (full or simple class name). Prints the activity on
 * screen and its visible texts; where Robolectric's native graphics run (x86_64) it also writes
 * target/screen.png.
 */
public class StartApp {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty(StartScreen.ACTIVITY_PROPERTY, args[0]);
        }
        boolean nativeGraphics = System.getProperty("os.arch").matches("amd64|x86_64");
        Result result = JUnitCore.runClasses(nativeGraphics ? StartScreenNative.class : StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
