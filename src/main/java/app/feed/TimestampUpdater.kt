/*
 * Records the current time as the presenter's last feed update, whatever value it receives.
 */
package app.feed

class TimestampUpdater(private val manager: MatchFeedPresenter) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        manager.feedDelayCalculator.lastUpdateTime = manager.feedDelayCalculator.currentTimeProvider.currentTimeMillis()
    }
}
