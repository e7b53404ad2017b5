/*
 * Contract for reporting which of four news screens was viewed.
 */
package app.analytics.news

interface NewsScreenLogger {
    fun logPremiumNews()
    fun logLatestNews()
    fun logBettingNews()
    fun logTransfersNews()
}
