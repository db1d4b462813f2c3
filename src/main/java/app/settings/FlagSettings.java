/*
 * A SettingsBase implementation whose constructor ignores its boolean argument and holds no state.
 */
package app.settings;

public class FlagSettings implements SettingsBase {

    public FlagSettings(boolean fakeManager) {
    }

}
