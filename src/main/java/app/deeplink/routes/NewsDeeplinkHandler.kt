/*
 * Builds the launch intent for a news article deeplink, tagging it with the news uuid and the
 * child tab ordinal taken from the injected NewsDeeplinkingStartingFragment.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.factory.DeeplinkHandler
import app.di.factory.NewsDeeplinkingStartingFragment
import app.navigation2.IntentProvider

class NewsDeeplinkHandler(uri: Uri,
                          mainIntentProvider: IntentProvider,
                          private val startingFragmentNews: NewsDeeplinkingStartingFragment) : DeeplinkHandler(uri, mainIntentProvider) {
    /**
     * Read once at construction: the uuid query parameter wins, and uid is used only when uuid is
     * absent, so a link with only uid=42 still gives a supported handler.
     */
    override val uuid: String? = this.uri.getQueryParameter("uuid") ?: this.uri.getQueryParameter("uid")

    override val isSupported: Boolean
        get() = !uuid.isNullOrEmpty()

    override fun createIntent(context: Context): Intent {
        val mainIntent = mainIntentProvider.createIntent(context)
        mainIntent.flags = intentFlags
        mainIntent.putExtra("news", uuid)
        // The starting child tab comes from the injected NewsDeeplinkingStartingFragment.
        mainIntent.putExtra("tab_child_ordinal", startingFragmentNews.rootFragmentChild.ordinal)
        return mainIntent
    }

}
