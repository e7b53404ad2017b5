/*
 * Builds a MatchContent from a match plus its area, competition, round, group and cache date,
 * setting a MatchContent.MatchContentBuilder field by field. Several builder fields hold data
 * other than their names say: the cache date is in id, the event date in uuid, and the minutes in
 * stageName and winner. MatchContentUpdater reads them back in that layout, so any move here must
 * be mirrored there. Status and period strings become a MatchStatus, and fixtures are refined by
 * getFixtureState against the current clock. Absent match values are simply not set.
 */
package app.cache.module

import app.datetime.DateFormatter
import app.datetime.InputUtils
import app.match.time.MatchStatus
import app.setup.ErrorHandler
import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.table.Group
import com.evtedor.livescores.data.entities.shared.area.Area
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.entities.shared.table.Round
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchScore
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Transforms a [Match] into a [MatchContent] by combining with necessary fields from other entities.
 */
class MatchContentConverter(private val dateFormatter: DateFormatter,
                            private val exceptionLogger: ErrorHandler,
                            private val matchTimeCalculator: MatchTimeCalculator) : MatchContentFactory {

    companion object {
        /**
         * The local kick-off string from convertUtcToLocal must match this pattern, or
         * getFixtureState cannot parse it.
         */
        private val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        private val dateTimeFormatter = DateTimeFormat.forPattern(DATE_FORMAT)
    }

    override fun create(match: Match?, area: Area?, competition: Competition?, round: Round?, group: Group?, dateCached: String?): MatchContent {
        val matchTime = matchTimeCalculator.toMatchTime(match)
        val uuid = if (match?.uuid != null) match.uuid else ""
        val builder = MatchContent.MatchContentBuilder(match?.id.toString(), uuid)

        // The cache date replaces the match id given to the builder. MatchContentUpdater checks
        // this id against a newer item's uuid with DateComparator.isBefore to decide whether to
        // update.
        if (InputUtils.isNotEmptyString(dateCached)) {
            builder.id = dateCached
        }

        // uuid likewise ends up holding the UTC event date, which MatchContentUpdater treats as
        // the newer item's date.
        if (InputUtils.isNotEmptyString(match?.eventDateUtc)) {
            builder.uuid = match?.eventDateUtc
        }

        if (match?.rbId != null) {
            builder.kickOffTime = match?.rbId.toString()
        }

        builder.setHomeTeam(match?.teamHome)
        builder.setAwayTeam(match?.teamAway)

        if (match?.dateTimeUtc != null) {
            builder.venueName = match?.dateTimeUtc
        }

        var parsedDate = "--:--"

        // Kick-off text in "HH:mm" form is built only when both matchTime and dateTimeUtc are
        // present; otherwise the "--:--" placeholder goes into refereeName.
        if (match?.matchTime != null && match.dateTimeUtc !== null) {
            parsedDate = dateFormatter.convertDateFormat(match.dateTimeUtc, "HH:mm")
        } else {
            parsedDate = "--:--"
        }

        if (InputUtils.isNotEmptyString(parsedDate)) {
            builder.refereeName = parsedDate
        }

        if (match?.matchDay != null) {
            builder.leg = match.matchDay.toString()
        }

        builder.setCompetition(competition)
        builder.setArea(area)
        builder.setRound(round)

        if(group != null && InputUtils.isNotEmptyString(group.name)){
            builder.group = GroupContent(group.id,group.name)
        }

        // The raw status text is stored in aggregateText.
        if (match?.status != null) {
            builder.aggregateText = match?.status
        }

        var matchState = MatchStatus.UNKNOWN

        // Unlisted status strings leave UNKNOWN. For "Played", any penalty score gives
        // AFTER_PENALTY_SHOOTOUT. With no penalties, any extra-time score gives AFTER_EXTRA_TIME,
        // otherwise FULL_TIME. For example, psA and psB null with etsA 1 gives AFTER_EXTRA_TIME.
        if (match != null && match?.status != null) {
            when (match?.status) {
                "Fixture" -> {
                    matchState = MatchStatus.PRE_MATCH_THREE_HOURS
                    matchState = getFixtureState(match, matchState)
                }
                "Playing" -> {
                    // A playing match defaults to FIRST_HALF, which also stands when the period is
                    // null or matches none of the listed strings.
                    matchState = MatchStatus.FIRST_HALF

                    if (match.period != null) {
                        when (match.period) {
                            "ET Pending" -> matchState = MatchStatus.EXTRA_TIME_PENDING

                            "ET First Half" -> matchState = MatchStatus.EXTRA_TIME_FIRST_HALF

                            "Half Time" -> matchState = MatchStatus.HALF_TIME

                            "First Half" -> if (match.period == "First Half") {
                                matchState = MatchStatus.FIRST_HALF
                            }

                            "Second Half" -> matchState = MatchStatus.SECOND_HALF

                            "ET Half Time" -> matchState = MatchStatus.EXTRA_TIME_HALF_TIME

                            "ET Second Half" -> matchState = MatchStatus.EXTRA_TIME_SECOND_HALF

                            "Penalty Shootout" -> matchState = MatchStatus.PENALTY_SHOOTOUT

                            "PS Pending" -> matchState = MatchStatus.PENALTY_SHOOTOUT_PENDING
                        }
                    }
                }
                "Suspended" -> matchState = MatchStatus.SUSPENDED

                "Postponed" -> matchState = MatchStatus.POSTPONED

                "Cancelled" -> matchState = MatchStatus.CANCELLED

                "Played" -> matchState = if (match.psA == null && match.psB == null) if (match.etsA == null && match.etsB == null) MatchStatus.FULL_TIME else MatchStatus.AFTER_EXTRA_TIME else MatchStatus.AFTER_PENALTY_SHOOTOUT

            }
        }

        builder.status = matchState

        // Minutes go into stageName and extra minutes into winner, where MatchContentUpdater
        // reads them back.
        val time = matchTime.minutes
        val minute = matchTime.extraMinutes
        if (time != null) {
            builder.stageName = time
        }
        if (minute != null) {
            builder.winner = minute
        }


        val matchScore: MatchScore
        // The aggregate is set only when aggr has a first-leg uuid; otherwise the same four score
        // pairs are set without it.
        if (match?.aggr?.matchUuidLeg1 != null) {
            val matchScoreBuilder = MatchScore.Builder()
            matchScoreBuilder.setHalfTime(match.htsA, match.htsB)
            matchScoreBuilder.setFullTime(match.ftsA, match.ftsB)
            matchScoreBuilder.setExtraTime(match.etsA, match.etsB)
            matchScoreBuilder.setPenalties(match.psA, match.psB)
            matchScoreBuilder.setAggregate(match.aggr.scoreA, match.aggr.scoreB)
            matchScore = matchScoreBuilder.build()
        } else {
            val matchScoreBuilder = MatchScore.Builder()
            matchScoreBuilder.setHalfTime(match?.htsA, match?.htsB)
            matchScoreBuilder.setFullTime(match?.ftsA, match?.ftsB)
            matchScoreBuilder.setExtraTime(match?.etsA, match?.etsB)
            matchScoreBuilder.setPenalties(match?.psA, match?.psB)
            matchScore = matchScoreBuilder.build()
        }

        builder.score = matchScore

        // Venue name, attendance, referee name and weather go into matchPeriod, liveMinute,
        // elapsedTime and statusNote respectively, each only when present.
        if (match != null && match.venue != null && match.venue.name != null) {
            builder.matchPeriod = match.venue.name
        }

        if (match != null && match.attendance != null) {
            builder.liveMinute = match.attendance.toString()
        }

        if (match != null && match.referee != null && match.referee.name != null) {
            builder.elapsedTime = match.referee.name
        }

        val tvChannelsMap = match?.tvChannels
        val tvChannelsList = ArrayList<TvChannelsContent>()

        // Channels are flattened from the map into one list, and each is tagged with the map key
        // it was listed under. An absent map leaves an empty list, not null.
        if (tvChannelsMap != null) {
            for (key: String in tvChannelsMap.keys) {
                tvChannelsMap[key]?.forEach { tvChannel ->
                    tvChannelsList.add(TvChannelsContent(tvChannel.id, tvChannel.channel, key))
                }
            }
        }

        builder.tvChannels = tvChannelsList

        if (match != null && match.weather != null) {
            builder.statusNote = match.weather
        }

        // The red card counts go into totalMinutes for home and extraMinutes for away.
        if (match != null && match.extras != null) {
            builder.totalMinutes = match.extras!!.homeRedCards
            builder.extraMinutes = match.extras!!.awayRedCards
        }

        // An iddaa value of 0 is treated as absent and is not set.
        if (match != null && match.extras != null && match.extras!!.iddaa != 0) {
            builder.injuryMinutes = match.extras!!.iddaa
        }

        return builder.build()
    }

    /**
     * Refines a fixture's incoming state by comparing the local kick-off time with now. The gap is
     * split into whole days, hours_rem, minute, and a seconds part held in mins. Each part carries
     * the sign of the gap, so a negative part means kick-off has passed. A missing match or date
     * gives PRE_MATCH_TODAY.
     */
    private fun getFixtureState(match: Match?, matchState: MatchStatus): MatchStatus {
        var matchState = matchState
        if (match != null && match.dateTimeUtc != null) {
            var date = DateTime()
            val currentDate = dateFormatter.convertUtcToLocal(match.dateTimeUtc)

            // On a parse failure the error is logged and date stays at the current time, so the
            // gap is close to zero.
            try {
                date = dateTimeFormatter.parseDateTime(currentDate)
            } catch (e: Exception) {
                exceptionLogger.onError(e)
            }

            val currentTime = Calendar.getInstance()
            val matchDate = date.toDate()
            val difference = matchDate.time - currentTime.time.time
            val days = difference / TimeUnit.DAYS.toMillis(1)
            val hours = difference % TimeUnit.DAYS.toMillis(1)
            val hours_rem = hours / TimeUnit.HOURS.toMillis(1)
            val minute = hours % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1)
            val mins = hours % TimeUnit.HOURS.toMillis(1) % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1)


            val calendar = Calendar.getInstance()
            calendar.time = date.toDate()

            val calendarToday = currentTime.get(Calendar.DAY_OF_MONTH)
            val calendarMatch = calendar.get(Calendar.DAY_OF_MONTH)

            // hasToday compares calendar day, month and year in the default time zone, not the
            // 24-hour gap.
            val hasToday = calendarToday == calendarMatch && currentTime.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && currentTime.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            if (days >= 365) {
                matchState = MatchStatus.PRE_MATCH_TWELVE_MONTH
            } else {

                // Worked cases on the same day, with kick-off at 20:30. At 18:00 the gap is 2h30
                // and hours_rem is 2 with nothing negative, so the incoming state stays. At 21:00
                // minute is -30, giving PRE_MATCH_KICK_OFF. At 12:00 hours_rem is 8, giving
                // PRE_MATCH_TODAY.
                if (hasToday) {
                    if (days != 0L || hours_rem < 3) {
                        if (hours_rem < 0 || mins < 0 || minute < 0) {
                            matchState = MatchStatus.PRE_MATCH_KICK_OFF
                        }
                    } else {
                        matchState = MatchStatus.PRE_MATCH_TODAY
                    }
                } else {

                    // On another calendar day, a gap of a whole day or more either way, or more
                    // than 3 hours, gives PRE_MATCH_BEFORE_TODAY. For example, kick-off at 01:00
                    // tomorrow seen at 23:00 has days 0 and hours_rem 2, so the incoming state
                    // stays.
                    if (days != 0L || hours_rem > 3) {
                        matchState = MatchStatus.PRE_MATCH_BEFORE_TODAY
                    }
                }
            }
        } else {
            matchState = MatchStatus.PRE_MATCH_TODAY
        }
        return matchState
    }
}
