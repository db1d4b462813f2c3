/*
 * Reads a stored language from the private preference file AppLangPref under key "en"; an editor
 * is opened once at construction.
 */
package app.tools.clipboard;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public LanguagePrefs(Context context) {
        prefs = context.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getLanguage() {
        // Returns an empty string when nothing is stored under the key.
        return prefs.getString("en", "");
    }
}
