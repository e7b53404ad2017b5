/*
 * Contract that builds a SettingsAdapter wired to the given settings view.
 */
package app.settings.ui

interface SettingsAdapterFactory {
    fun createAdapter(settingsListener: SettingsView): SettingsAdapter
}
