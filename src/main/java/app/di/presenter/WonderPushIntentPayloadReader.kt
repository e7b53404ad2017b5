/*
 * Returns an intent's string extra by key, or an empty string when it is absent.
 */
package app.di.presenter

import android.content.Intent

class WonderPushIntentPayloadReader {
    fun readExtra(intent: Intent, extra: String): String {
        return intent.extras?.getString(extra) ?: ""
    }
}
