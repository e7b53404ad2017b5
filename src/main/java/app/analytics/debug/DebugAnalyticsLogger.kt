/*
 * Echoes each analytics event to the given ad listener under the tag AnalyticsMediator, with or
 * without its parameters.
 */
package app.analytics.debug

import app.analytics.mediator.AnalyticsLogger
import app.logging.PageAdListener

class DebugAnalyticsLogger(private val debugLogger: PageAdListener): AnalyticsLogger {
    override fun trackEvent(eventName: String, parameters: Map<String, String>?) {
        // The map is logged in its toString form, for example {screen_name=home}.
        parameters?.let {
            debugLogger.loadAd("AnalyticsMediator", "Event with name: $eventName and parameters: $it")
        } ?: debugLogger.loadAd("AnalyticsMediator", "Event with name: $eventName and no parameters")
    }
}
