/*
 * Keeps one shared wrapper over the private preference file AllInOneDownloader and writes boolean
 * values to it.
 */
package app.tools.clipboard;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    public SharedPreferences preferences;
    public static AppPrefs instance = null;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("AllInOneDownloader", Context.MODE_PRIVATE);
    }

    /**
     * Lazy and unsynchronized: the first caller's context creates the instance, and later contexts
     * are ignored.
     */
    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    public void saveBoolean(String key, Boolean value) {
        // apply updates memory at once and writes to disk in the background, with no result
        // returned.
        preferences.edit().putBoolean(key, value).apply();
    }
}
