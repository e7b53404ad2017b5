/*
 * Fallback handler that accepts every deeplink and returns the main intent from mainIntentProvider
 * as is, without intentFlags or any extras added.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.factory.DeeplinkHandler
import app.navigation2.IntentProvider

class GeneralDeeplinkHandler(uri: Uri, mainIntentProvider: IntentProvider) : DeeplinkHandler(uri, mainIntentProvider) {
    override val isSupported: Boolean
        get() = true

    override fun createIntent(context: Context): Intent {
        return mainIntentProvider.createIntent(context)
    }

}
