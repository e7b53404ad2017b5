/*
 * Reports each news screen as a screen_view event through the analytics logger. The four methods
 * differ only in the screen name given to screenParams.
 */
package app.analytics.news

import app.analytics.mediator.AnalyticsLogger
import app.analytics.params.AnalyticsParamsKt.screenParams

class AnalyticsNewsLogger(
    private val analyticsLogger: AnalyticsLogger
) : NewsScreenLogger {
    /**
     * Every screen name shares the Media_News prefix and ends with the tab's name.
     */
    override fun logPremiumNews() = analyticsLogger.trackEvent("screen_view", screenParams("Media_NewsPremium"))

    override fun logLatestNews() = analyticsLogger.trackEvent("screen_view", screenParams("Media_NewsLatest"))

    override fun logBettingNews() = analyticsLogger.trackEvent("screen_view", screenParams("Media_NewsBetting"))

    override fun logTransfersNews() = analyticsLogger.trackEvent("screen_view", screenParams("Media_NewsTransfers"))
}
