/*
 * Builds the key-events section of a match summary and appends ad cards after it. For a started,
 * non-cancelled match with key events it emits a title, an optional penalty shoot-out indicator,
 * one card per selected event type, an optional statistics card and a MoreRow. Ad markers from
 * ContentSource follow for any match that is not pre-match. Before kick-off the result is an empty
 * list.
 */
package app.match.summary.stats.di.h

import app.matchdetail.nav.ViewMarker
import app.match.summary.stats.di.a.ContentSource
import app.match.time.MatchStatus
import app.ui.adapter.ItemMapper
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.events.EventContent.EventType
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltiesIndicatorRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.KeyEventEventCard
import com.evtedor.livescores.presentation.ui.football.match.summary.row.KeyEventInfoCard
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class KeyEventRows(private val adsCardFactory: ContentSource) : ItemMapper<PaperMatchDto> {

    override fun map(model: PaperMatchDto): List<ViewMarker> {
        with(model as PaperMatchDto) {
            val rows = mutableListOf<ViewMarker>()

            // Cancelled matches get no key events, but still get the ads cards below
            if (!matchContent.status.isPreMatch && matchContent.status != MatchStatus.CANCELLED){
                // Each event card receives this flag; it is true only while the status reports the
                // match as in progress.
                val isInProgress = when {
                    matchContent.status.isInProgress -> true
                    else -> false
                }
                if (keyEvents != null) {
                    rows += TitleRow(R.string.key_events)
                    // The shoot-out row is added only when at least one penalty event exists; its
                    // finished flag comes from the match status.
                    if (keyEvents.penaltyEvents != null && keyEvents.penaltyEvents!!.isNotEmpty()) {
                        rows +=
                                supplyPenalties(penaltyEvents = keyEvents.penaltyEvents!!,
                                        homeTeamName = matchContent.homeTeamName,
                                        awayTeamName = matchContent.awayTeamName,
                                        finished = matchContent.status.isFinished)
                    }
                    // Only goals, own goals, penalty goals, missed penalties, red cards and second
                    // yellows get cards, kept in list order; an event with a null type throws at
                    // the non-null assertion.
                    keyEvents.eventContents?.filterIsInstance<EventContent>()?.filter {
                        supplyEventTypes(it.type!!)
                    }?.forEach { rows += KeyEventEventCard(it, isInProgress) }
                    if (keyEvents.matchStatistic != null) {
                        rows += KeyEventInfoCard(keyEvents.matchStatistic!!)
                    }
                    rows += MoreRow()
                }
            }


            if (!matchContent.status.isPreMatch)
                // The ads source may return null or null entries; both are dropped, so only real
                // markers are appended.
                adsCardFactory.getMarkers(matchContent)?.filterNotNull()?.let(rows::addAll)
            return rows
        }
    }

    private fun supplyPenalties(penaltyEvents: List<PenaltyEvent>?, homeTeamName: String, awayTeamName: String, finished: Boolean): List<ViewMarker> {
        val rows = mutableListOf<ViewMarker>()

        val homePenalties = arrayListOf<Boolean>()
        val awayPenalties = arrayListOf<Boolean>()
        // Scores count only scored kicks per side; for example, kicks home scored, away scored,
        // home missed, away scored give 1 to 2.
        val homeScore = penaltyEvents!!.filter { it.side.isHome() && it.scored }.count()
        val awayScore = penaltyEvents.filter { it.side.isAway() && it.scored }.count()

        // Each side's list records every kick's outcome in event order, so misses appear as false;
        // a kick belonging to neither side is ignored.
        penaltyEvents.forEach {
            if (it.side.isHome())
                homePenalties.add(it.scored)
            else if (it.side.isAway())
                awayPenalties.add(it.scored)
        }

        // Any tie, including 0 to 0, names the away team.
        val winnerTeamName: String = when {
            homeScore > awayScore -> homeTeamName
            else -> awayTeamName
        }
        rows += KeyEventPenaltiesIndicatorRow(isCard = true, isMatchFinished = finished, winningTeam = winnerTeamName, penaltyScore = Score(homeScore, awayScore), homePenalties = homePenalties, awayPenalties = awayPenalties)
        return rows
    }

    private fun supplyEventTypes(eventType: EventType): Boolean {
        return eventType == EventType.PENALTY_MISSED ||
                eventType == EventType.GOAL ||
                eventType == EventType.OWN_GOAL ||
                eventType == EventType.PENALTY_GOAL ||
                eventType == EventType.RED_CARD ||
                eventType == EventType.SECOND_YELLOW_CARD
    }
}
