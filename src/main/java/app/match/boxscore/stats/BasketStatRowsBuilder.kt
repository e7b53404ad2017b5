/*
 * Turns a team's player stat records into box-score list rows. The output is a team selector row,
 * a header, one row per player with starters first, and a closing totals row. Totals are summed in
 * the same pass that emits the player rows. Shot totals are rendered as made/attempted strings
 * rather than percentages.
 */
package app.match.boxscore.stats

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent
import com.evtedor.livescores.presentation.ui.basketball.match.boxscore.row.BoxScoreTeamSelectorRow
import com.evtedor.livescores.presentation.ui.basketball.match.boxscore.row.BoxScoreTotalRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BoxScoreHeaderRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BoxScoreRow
import java.util.Collections

object BasketStatRowsBuilder {

    @JvmStatic
    fun buildPlayerRows(
        playerTeams: BasketStatPlayerTeamsContent,
        players: List<BasketStatPlayerContent>
        ): ArrayList<ViewMarker> {
        
        val rows = ArrayList<ViewMarker>()

        rows.add(BoxScoreTeamSelectorRow(playerTeams.firstTeam, playerTeams.secondTeam))

        rows.add(BoxScoreHeaderRow(false))

        // Sorts the caller's list in place, so the list behind the read-only List type must be
        // mutable at runtime. Collections.sort is stable, so [sub A, starter B, sub C, starter D]
        // becomes [B, D, A, C].
        Collections.sort(players, Comparator(StarterFirstComparator))

        var pointsTotal = 0
        var sucessful2Pt = 0
        var attempt2Pt = 0
        var sucessful3Pt = 0
        var attempt3Pt = 0
        var sucessfulFT = 0
        var attemptFT = 0
        var reboundsTotal = 0
        var assistsTotal = 0
        var foulsTotal = 0

        // With an empty list no player rows are added. The output is then the selector, the
        // header, and a totals row of zeros with "0/0" strings.
        players.forEach { player ->
            pointsTotal += player.pointScored
            reboundsTotal += player.totalRebounds
            assistsTotal += player.assists
            sucessful2Pt += player.twoPointsSuccessful
            attempt2Pt += player.twoPointsAttempts
            sucessful3Pt += player.threePointsSuccessful
            attempt3Pt += player.threePointsAttempts
            sucessfulFT += player.freeThrowsSuccessful
            attemptFT += player.freeThrowsAttempts
            foulsTotal += player.fouls

            val player2 = player.playerContent

            rows.add(
                BoxScoreRow(
                player2.name,
                player2.id,
                    player.starter,
                player.pointScored,
                player.totalRebounds,
                    player.assists,
                player.fouls,
                    player.twoPointsSuccessful,
                player.twoPointsAttempts,
                    player.threePointsSuccessful,
                player.threePointsAttempts,
                    player.freeThrowsSuccessful,
                player.freeThrowsAttempts,
                false
            )
            )
        }

        // For example, two players shooting 3/5 and 4/6 on two-pointers give "7/11". No ratio is
        // computed, so zero attempts simply yield "0/0".
        val sucessfulAttempt2Pt = "$sucessful2Pt/$attempt2Pt"
        val sucessfulAttempt3Pt = "$sucessful3Pt/$attempt3Pt"
        val sucessfulAttemptFT = "$sucessfulFT/$attemptFT"

        rows.add(BoxScoreTotalRow(pointsTotal,
            reboundsTotal, assistsTotal, 
            sucessfulAttempt2Pt,
            sucessfulAttempt3Pt,
            sucessfulAttemptFT,            
            foulsTotal,
            false))

        return rows
    }
}
