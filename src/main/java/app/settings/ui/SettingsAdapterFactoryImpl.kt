/*
 * Holds one TitleDelegate and passes that same instance into every adapter it creates.
 */
package app.settings.ui

import h.n.navigation.adapter.action.TitleDelegate

class SettingsAdapterFactoryImpl(val titleDelegateAdapter: TitleDelegate): SettingsAdapterFactory {
    override fun createAdapter(settingsListener: SettingsView): SettingsAdapter = SettingsAdapter(settingsListener, titleDelegateAdapter)
}
