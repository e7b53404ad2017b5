/*
 * Turns a match's period, minute and extra minutes into a MatchTime for display. Stoppage time is
 * split off from the 45 or 90 minute mark.
 */
package app.cache.module

import com.evtedor.livescores.data.entities.football.match.Match

class MatchTimeCalculator {
    fun toMatchTime(match: Match?): MatchTime {
        if (match == null) {
            return MatchTime("", "")
        }

        // This catches first-half stoppage, for example minute 47, or minute 45 with minuteExtra
        // 2.
        val isAdditionalTimeWithExtraTime = (match.period == "First Half"
                && (
                match.minute > 45
                        || match.minute >= 45
                        && match.minuteExtra > 0))


        if (isAdditionalTimeWithExtraTime || match.minute > 90 || match.minute >= 90 && match.minuteExtra > 0) {
            var fullTime = match.minuteExtra
            // For example, minute 93 with minuteExtra 0 gives ("90", "3"), while a positive
            // minuteExtra is used as it stands.
            val majorTime = if (match.minute >= 90) {
                if (fullTime <= 0)
                    fullTime = match.minute - 90

                "90"
            } else {
                if (fullTime <= 0)
                    fullTime = match.minute - 45
                "45"
            }

            return MatchTime(majorTime, fullTime.toString())

        } else if (match.minute > 0) {
            // Show only whole minutes
            return MatchTime(match.minute.toString(), "")
        }

        // A minute of zero or less, outside stoppage time, gives empty strings.
        return MatchTime("", "")
    }
}
