/*
 * Base for turning a deep-link Uri into an Intent: subclasses decide whether the link is supported
 * and build the intent.
 */
package app.di.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation2.IntentProvider

abstract class DeeplinkHandler(
        val uri: Uri,
        val mainIntentProvider: IntentProvider
) {

    /**
     * An empty string when the uri has no uuid query parameter.
     */
    open val uuid: String? = uri.getQueryParameter("uuid") ?: ""
    val intentFlags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_CLEAR_TOP

    abstract val isSupported: Boolean
    abstract fun createIntent(context: Context): Intent
}
