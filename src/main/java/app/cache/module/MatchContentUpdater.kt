package app.cache.module

import app.datetime.DateComparator
import app.datetime.InputUtils
import app.match.time.MatchStatus
import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

/**
 * Updates an existing [MatchContent] with data from another one with an upper bound date.
 *
 * No update happens unless both dates are set and the cached date is before the new one.
 */
class MatchContentUpdater(
        private val dateHelper: DateComparator,
        private val matchTimeCalculator: MatchTimeCalculator) : ItemComparator<MatchContent> {

    /**
     * Returns true only when it updated oldItem in place. Both arguments must be MatchContent, or
     * a cast exception is thrown. Here id and uuid hold the cached date and the event date set by
     * MatchContentConverter.
     */
    override fun areEqual(oldItem: MatchContent, newMatch: MatchContent): Boolean {
        val matchToUpdate: MatchContent? = oldItem as MatchContent?
        val newMatchItem = newMatch as MatchContent?

        if (matchToUpdate != null && InputUtils.isNotEmptyString(matchToUpdate.id) && InputUtils.isNotEmptyString(newMatchItem!!.uuid)
                && dateHelper.isBefore(matchToUpdate.id, newMatchItem.uuid)) {

            //update date
            if (InputUtils.isNotEmptyString(newMatchItem.uuid)) {
                matchToUpdate.id = newMatchItem.uuid
            }

            //update status
            val status = newMatchItem.status
            // UNKNOWN never overwrites a known status.
            if (status != null && status !== MatchStatus.UNKNOWN) {
                matchToUpdate.status = status
            }

            //update score
            val matchScore = newMatchItem.score
            // Only the score parts present in the new item replace the old ones; absent parts keep
            // their cached values.
            if (matchScore != null) {
                if (matchScore.hasAggregate()) {
                    matchToUpdate.score.aggregate = matchScore.aggregate
                }
                if (matchScore.hasPenalties()) {
                    matchToUpdate.score.penalties = matchScore.penalties
                }
                if (matchScore.hasExtraTime()) {
                    matchToUpdate.score.extraTime = matchScore.extraTime
                }
                if (matchScore.hasFullTime()) {
                    matchToUpdate.score.fullTime = matchScore.fullTime
                }
                if (matchScore.hasHalfTime()) {
                    matchToUpdate.score.halfTime = matchScore.halfTime
                }
            }

            val minute = newMatchItem.stageName
            var minuteAsInt: Int? = null
            var matchTime = MatchTime("", "")

            // The minute is read from stageName and the extra minutes from winner, which
            // MatchContentConverter fills from matchTime. Non-numeric text skips the recalculation.
            if (minute?.toIntOrNull() != null) {
                minuteAsInt = minute.toIntOrNull()
            }

            if (minuteAsInt != null) {
                val newMatch = Match()
                newMatch.minute = minuteAsInt
                var extraMinute = 0

                // The extra minute comes from winner, which defaults to 0 when it is not
                // numeric.
                if (newMatchItem.winner != null) {
                    if (newMatchItem.winner.toIntOrNull() != null) {
                        extraMinute = newMatchItem.winner.toInt()
                    }
                }

                newMatch.minuteExtra = extraMinute

                var period = ""

                // Only FIRST_HALF maps back to a period name; every other status is passed with an
                // empty period.
                if (newMatchItem.status == MatchStatus.FIRST_HALF) {
                    period = "First Half"
                }

                newMatch.period = period

                matchTime = matchTimeCalculator.toMatchTime(newMatch)

            }

            // Blank results leave the cached minute and extra values unchanged.
            if(!matchTime.minutes.isBlank())
                matchToUpdate.stageName = matchTime.minutes

            if(!matchTime.extraMinutes.isBlank())
                matchToUpdate.winner = matchTime.extraMinutes

            return true
        }

        return false
    }
}
