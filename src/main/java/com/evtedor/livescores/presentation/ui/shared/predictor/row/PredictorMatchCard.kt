package com.evtedor.livescores.presentation.ui.shared.predictor.row

import app.matchdetail.nav.ViewMarker

/**
 * Predictor result card of a match: the predictor id, both team names and the votes for a home
 * win, a draw (points) and an away win.
 */
class PredictorMatchCard(
    val id: Int,
    homeTname: String?,
    awayTname: String?,
    homeScore: Int,
    awayScore: Int,
    points: Int
) : ViewMarker {
    val homeTeam: String? = homeTname
    val awayTeam: String? = awayTname
    val homeVotes: Int = homeScore
    val drawVotes: Int = points
    val awayVotes: Int = awayScore
}
