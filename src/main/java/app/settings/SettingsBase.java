/*
 * An empty interface with no methods, implemented by FlagSettings.
 */
package app.settings;

public interface SettingsBase {
}
