/*
 * Reports a tap on a navigation tab to two sinks: each track method converts the tab to a label
 * through eventConverter, passes it with the mediator to trackNavEvent, then calls
 * analyticsLogger.onOpenForum with "Tap" and a tab name. The two calls run in that order, so a
 * throw in the first skips the second.
 */
package app.nav.tracking

import app.analytics.fanout.PageListener
import app.analytics.mediator.AnalyticsMediator
import app.analytics.params.AnalyticsParamsKt.trackNavEvent
import app.functional.Converter
import app.nav.model.NavTab

class NavTracker(
    val mediator: AnalyticsMediator,
    val analyticsLogger: PageListener,
    val eventConverter: Converter<NavTab, String?>,
) : NavTabListener {

    override fun trackNews() {
        trackNavEvent(mediator, eventConverter.convert(NavTab.NEWS))
        analyticsLogger.onOpenForum("Tap", "News")
    }

    override fun trackSearch() {
        trackNavEvent(mediator, eventConverter.convert(NavTab.SEARCH))
        analyticsLogger.onOpenForum("Tap", "Search")
    }

    override fun trackMore() {
        trackNavEvent(mediator, eventConverter.convert(NavTab.MORE))
        analyticsLogger.onOpenForum("Tap", "More")
    }

    /**
     * VIDEO is the enum constant here, while the second call uses a separate name, so the two
     * sinks label this tab differently.
     */
    override fun trackDazn() {
        trackNavEvent(mediator, eventConverter.convert(NavTab.VIDEO))
        analyticsLogger.onOpenForum("Tap", "DAZN")
    }

    override fun trackMatches() {
        trackNavEvent(mediator, eventConverter.convert(NavTab.MATCHES))
        analyticsLogger.onOpenForum("Tap", "Matches")
    }

    override fun trackTables() {
        trackNavEvent(mediator, eventConverter.convert(NavTab.TABLES))
        analyticsLogger.onOpenForum("Tap", "Tables")
    }

    override fun trackCompetition() {
        trackNavEvent(mediator, eventConverter.convert(NavTab.COMPETITION))
        analyticsLogger.onOpenForum("Tap", "Competition")
    }
}
