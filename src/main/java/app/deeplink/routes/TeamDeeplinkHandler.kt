/*
 * Builds the launch intent for a team deeplink, carrying the team uuid and the ordinal of the tab
 * type supplied by the factory.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.factory.DeeplinkHandler
import app.navigation2.IntentProvider
import app.tabs.model.TabFragmentType

class TeamDeeplinkHandler(uri: Uri, mainIntentProvider: IntentProvider, private val deeplinkingTab: TabFragmentType) : DeeplinkHandler(uri, mainIntentProvider) {
    override val isSupported: Boolean
        get() = !uuid.isNullOrEmpty()

    override fun createIntent(context: Context): Intent {
        val mainIntent = mainIntentProvider.createIntent(context)
        mainIntent.flags = intentFlags
        mainIntent.putExtra("team", uuid)
        mainIntent.putExtra("tab_child_ordinal", deeplinkingTab.ordinal)
        val tab = uri.getQueryParameter("tab")
        val supportedTabs = listOf("matches", "tables", "form", "top_players", "squad", "competitions")
        // The tab extra is added only for the six listed names: tab=matches is forwarded, while
        // tab=news or no tab parameter adds nothing.
        if (supportedTabs.contains(tab)) {
            mainIntent.putExtra("tab", uri.getQueryParameter("tab"))
        }
        return mainIntent
    }
}
