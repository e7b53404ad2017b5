package app.analytics.home

import app.analytics.mediator.AnalyticsMediator

/**
 * Sends the events of the home list's top selectors: the live filter and the way back to today.
 */
class HomeSelectorsLogger(private val analyticsMediator: AnalyticsMediator) {

    fun sendLiveEvent(selected: Boolean) {
        // selected is sent as the text "true" or "false".
        analyticsMediator.trackEvent("live_selector", mapOf("selected" to selected.toString()))
    }

    fun sendTodayEvent(selected: Boolean) {
        analyticsMediator.trackEvent("today_selector", mapOf("selected" to selected.toString()))
    }
}
