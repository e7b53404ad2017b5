/*
 * Builds the settings adapter from the injected title delegate and registers delegates for the
 * login, logout and profile rows. Each of these delegates receives the same SettingsView listener
 * that the adapter gets.
 */
package app.settings.ui

import h.n.i.b2.d.w.y.login.rows.LoginRowDelegate
import h.n.i.b2.d.w.y.login.rows.LogoutRowDelegate
import h.n.i.b2.d.w.y.login.rows.ProfileRowDelegate
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import h.n.navigation.adapter.action.TitleDelegate

class SettingsPresenterFactory(private val titleDelegateAdapter: TitleDelegate) : SettingsAdapterFactory {

    /**
     * Each delegate is cast unchecked to AdapterDelegate<List<ViewMarker>> so that it fits the
     * adapter's delegate manager.
     */
    override fun createAdapter(settingsListener: SettingsView): SettingsAdapter {
        val adapter = SettingsAdapter(settingsListener, titleDelegateAdapter)
        adapter.delegates.addDelegate(LoginRowDelegate(settingsListener) as AdapterDelegate<List<ViewMarker>>)
        adapter.delegates.addDelegate(LogoutRowDelegate(settingsListener) as AdapterDelegate<List<ViewMarker>>)
        adapter.delegates.addDelegate(ProfileRowDelegate(settingsListener) as AdapterDelegate<List<ViewMarker>>)
        return adapter
    }

}
