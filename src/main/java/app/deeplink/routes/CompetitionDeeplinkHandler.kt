/*
 * Builds the launch intent for a competition deeplink: the main intent from mainIntentProvider,
 * with intentFlags, the competition uuid and the ordinal of the injected tab type as extras.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.factory.DeeplinkHandler
import app.navigation2.IntentProvider
import app.tabs.model.TabFragmentType

class CompetitionDeeplinkHandler(uri: Uri, mainIntentProvider: IntentProvider, private val deeplinkingTab: TabFragmentType) : DeeplinkHandler(uri, mainIntentProvider) {
    override val isSupported: Boolean
        get() = !uuid.isNullOrEmpty()

    override fun createIntent(context: Context): Intent {
        val mainIntent = mainIntentProvider.createIntent(context)
        mainIntent.flags = intentFlags
        mainIntent.putExtra("competition", uuid)
        mainIntent.putExtra("tab_child_ordinal", deeplinkingTab.ordinal)
        val supportedTabs = listOf("tables", "matches", "stat_top_players", "stat_top_teams")
        // Only the four listed tab names are forwarded; a missing tab parameter gives null, which
        // is not in the list, so no tab extra is added.
        if (supportedTabs.contains(uri.getQueryParameter("tab"))) {
            mainIntent.putExtra("tab", uri.getQueryParameter("tab"))
        }
        return mainIntent
    }
}
