/*
 * Declares event tracking, with parameters that default to null when omitted.
 */
package app.analytics.mediator

interface AnalyticsLogger {
    fun trackEvent(eventName: String, parameters: Map<String, String>? = null)
}
