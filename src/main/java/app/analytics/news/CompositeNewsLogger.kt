/*
 * Forwards each news screen call to every logger in the set, so one call reaches all backends; an
 * empty set logs nothing.
 */
package app.analytics.news

class CompositeNewsLogger(
    private val loggers: Set<NewsScreenLogger>
) : NewsScreenLogger {
    override fun logPremiumNews() = loggers.forEach { it.logPremiumNews() }

    override fun logLatestNews() = loggers.forEach { it.logLatestNews() }

    override fun logBettingNews() = loggers.forEach { it.logBettingNews() }

    override fun logTransfersNews() = loggers.forEach { it.logTransfersNews() }
}
