/*
 * Holds one static helper that creates a directory path on demand and leaves an existing folder
 * untouched.
 */
package app.home.callback;

import java.io.File;

/**
 * Storage set-up for the short-video screens.
 */
public class DeviceRegistrar {

    /**
     * Makes the folder and its parents when it does not exist yet.
     */
    public static void createFolder(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }
}
