package app.analytics.news

import app.analytics.fanout.PageListener

/**
 * Only the latest and transfers tabs reach the legacy page listener; the other two tabs do nothing
 * here.
 */
class LegacyNewsLogger(
    private val legacyAnalyticsLogger: PageListener
) : NewsScreenLogger {
    override fun logPremiumNews() {
        // not logged to the legacy logger
    }

    /**
     * The legacy listener receives the tab through onOpenLink with a fixed page name.
     */
    override fun logLatestNews() = legacyAnalyticsLogger.onOpenLink("LatestNews")

    override fun logBettingNews() {
        // not logged to the legacy logger
    }

    override fun logTransfersNews() = legacyAnalyticsLogger.onOpenLink("TransferNews")
}
