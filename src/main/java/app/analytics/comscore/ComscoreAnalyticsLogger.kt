/*
 * Adapts the analytics logger interface to the Comscore service and passes each event name and its
 * parameters through unchanged.
 */
package app.analytics.comscore

import app.analytics.mediator.AnalyticsLogger

class ComscoreAnalyticsLogger(private val comscoreService: ComscoreService) : AnalyticsLogger {
    override fun trackEvent(eventName: String, parameters: Map<String, String>?) {
        comscoreService.trackEvent(eventName, parameters)
    }

}
