/*
 * Builds the settings list adapter on DiffListAdapter by registering delegates into the inherited
 * delegates collection at construction. The settings view listener goes to the settings row,
 * switch and social row delegates. The profile row and divider delegates take no listener.
 */
package app.settings.ui

import app.helpers.StringHelpers
import h.n.navigation.adapter.action.TitleDelegate
import app.settings.adapter.ProfileRowDelegate
import app.settings.adapter.SettingsRowDelegate
import app.settings.adapter.SettingsSwitchDelegate
import app.settings.adapter.SocialRowDelegate
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import dividers.row.BigDividerAdapter

class SettingsAdapter(listener: SettingsView, titleDelegateAdapter: TitleDelegate) : DiffListAdapter() {

    init {
        // Runs before any row delegate is added and hands the same delegates collection to
        // StringHelpers.
        StringHelpers.registerActionHandler(delegates)
        // Generic casts are unchecked at runtime; they only let delegates of other item types join
        // this collection.
        delegates.addDelegate(SettingsRowDelegate(listener) as AdapterDelegate<List<ViewMarker>>)
        delegates.addDelegate(SettingsSwitchDelegate(listener) as AdapterDelegate<List<ViewMarker>>)
        delegates.addDelegate(SocialRowDelegate(listener) as AdapterDelegate<List<ViewMarker>>)
        delegates.addDelegate(ProfileRowDelegate())
        delegates.addDelegate(BigDividerAdapter() as AdapterDelegate<List<ViewMarker>>)
        // The title delegate comes from the caller and is registered last.
        delegates.addDelegate(titleDelegateAdapter)
    }
}
