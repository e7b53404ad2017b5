package com.evtedor.livescores.presentation.ui.shared.predictor.row

import app.matchdetail.nav.ViewMarker

/**
 * Predictor result card of a match: the predictor id, both team names and the votes for a home
 * win (homeScore), a draw (awayScore) and an away win (points), as ContentMapper.toPredictorContent
 * fills them.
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
    /**
     * drawVotes is taken from the awayScore argument and awayVotes from points, so callers must
     * pass the votes in that order.
     */
    val drawVotes: Int = awayScore
    val awayVotes: Int = points
}
