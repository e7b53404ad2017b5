/*
 * Callbacks for a push intent: one runs when it arrives, the other when it is opened.
 */
package app.di.push

import android.content.Intent

interface PushIntentHandler {
    fun onIntentReceived(intent: Intent)
    fun onIntentOpened(intent: Intent)
}
