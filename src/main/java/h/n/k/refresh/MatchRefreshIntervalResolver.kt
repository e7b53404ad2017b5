/*
 * Picks a match page refresh interval from the minutes between now and a UTC kickoff string, using
 * fixed phase thresholds and config seconds that default to 60.
 */
package h.n.k.refresh

import app.config3.ConfigHolder
import app.setup.ErrorHandler
import app.time.TimeProvider
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat

class MatchRefreshIntervalResolver(
    private val currentTimeProvider: TimeProvider,
    private val configHelper: ConfigHolder,
    private val exceptionLogger: ErrorHandler
) {

    fun resolve(matchDateString: String): MatchRefreshInterval {
        val now = currentTimeProvider.nowUtc()

        // An unparsable date is logged and replaced by the current time, so the match counts as in
        // progress.
        val matchDate = try {
            DATE_FORMATTER.parseDateTime(matchDateString)
        } catch (exception: IllegalArgumentException) {
            exceptionLogger.onError(exception)
            currentTimeProvider.nowUtc()
        }

        // Counts whole minutes, truncated; a match 90 minutes ahead gives 90 and one that started
        // 300 minutes ago gives -300.
        val minutesFromMatch = Minutes.minutesBetween(now, matchDate).minutes
        val beforeMatchLimit = 60
        val afterMatchLimit = -240
        // Positive minutes mean that match is in the future.
        // Negative minutes mean that match is already in progress, finished, or we are looking for a
        // historical match.

        return when {
            // 90 exceeds 60, so the match is BeforeMatch; values from -240 to 60 inclusive fall
            // through to DuringMatch.
            minutesFromMatch > beforeMatchLimit ->
                MatchRefreshInterval.BeforeMatch(
                    configHelper.config.LiveScoreRefreshFrequency?.matchPageBefore ?: 60
                )
            // -300 is below -240, so the match is AfterMatch.
            minutesFromMatch < afterMatchLimit ->
                MatchRefreshInterval.AfterMatch(
                    configHelper.config.LiveScoreRefreshFrequency?.matchPageAfter ?: 60
                )
            else ->
                MatchRefreshInterval.DuringMatch(
                    configHelper.config.LiveScoreRefreshFrequency?.matchPageDuring ?: 60
                )
        }
    }

    companion object {
        private val DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()
    }
}
