/*
 * Defines the single call that sends an event to Comscore.
 */
package app.analytics.comscore

interface ComscoreService {
    fun trackEvent(eventName: String, parameters: Map<String, String>?)
}
