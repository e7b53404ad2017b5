/*
 * Bundles two analytics loggers with mutable screen, section, category, action and keyword fields
 * that start empty or null.
 */
package app.analytics.tracking2

import app.analytics.fanout.PageListener
import app.analytics.tracking.EventTracker

class AnalyticsData(
    val legacyAnalyticsLogger: PageListener,
    val eventsAnalyticsLogger: EventTracker
) {
    var screenName = ""
    var section = ""
    var category = ""
    var action = ""
    var keywords: List<String>? = null
}
