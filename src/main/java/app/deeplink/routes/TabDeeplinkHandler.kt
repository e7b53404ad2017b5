/*
 * Opens one of the home tabs named by the number query parameter, passing that string unchanged as
 * the home extra.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.factory.DeeplinkHandler
import app.navigation2.IntentProvider

class TabDeeplinkHandler(uri: Uri, mainIntentProvider: IntentProvider) : DeeplinkHandler(uri, mainIntentProvider) {

    override val isSupported: Boolean
        get() {
            // Only the exact strings 1 to 4 are accepted, so number=5, number=01 or a missing
            // parameter make the factory fall back to the general handler.
            val homeTabs = listOf("1", "2", "3", "4")
            return homeTabs.contains(uri.getQueryParameter("number"))
        }

    override fun createIntent(context: Context): Intent {
        val mainIntent = mainIntentProvider.createIntent(context)
        mainIntent.flags = intentFlags
        mainIntent.putExtra("home", uri.getQueryParameter("number"))
        return mainIntent
    }

}
