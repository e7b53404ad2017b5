/*
 * Fans each event out to every registered logger and adds shared fields to the parameters first.
 */
package app.analytics.mediator

import app.media.control.MediaController
import app.setup.ConfigInitializer

class AnalyticsMediator(
    private val loggers: Set<@JvmSuppressWildcards AnalyticsLogger>,
    private val trackingIdManager: ConfigInitializer,
    private val pelneFenStorage: MediaController
) : AnalyticsLogger {
    override fun trackEvent(eventName: String, parameters: Map<String, String>?) {

        loggers.forEach {
            // Makes a fresh copy for each logger, so one logger's changes can't leak into
            // another's. Null parameters stay null and get no extra fields.
            val resultParameters = parameters?.toMutableMap()?.apply {
                put("bettingAge", pelneFenStorage.isPlaying().toString())
                put("userAcceptsBetting", pelneFenStorage.isBuffering().toString())
                // The key value is added only when it is non-null and non-empty, and it is stored
                // under the name that getApiSecret returns.
                trackingIdManager.getApiKey()?.takeIf(String::isNotEmpty)?.let { put(trackingIdManager.getApiSecret(), it) }
            }
            it.trackEvent(eventName, resultParameters)
        }
    }
}
