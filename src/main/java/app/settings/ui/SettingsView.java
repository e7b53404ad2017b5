/*
 * Marker interface with no methods; SettingsFragment implements it.
 */
package app.settings.ui;

public interface SettingsView {
}
