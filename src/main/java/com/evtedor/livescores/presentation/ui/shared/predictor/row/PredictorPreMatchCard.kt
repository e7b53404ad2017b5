package com.evtedor.livescores.presentation.ui.shared.predictor.row

import app.matchdetail.nav.ViewMarker

/**
 * Predictor card before kick-off inviting a vote, with the predictor id and both team names.
 */
class PredictorPreMatchCard(val id: Int, homeTname: String?, awayTname: String?) : ViewMarker {
    /**
     * Team names are stored as given and may be null.
     */
    val homeTeam: String? = homeTname
    val awayTeam: String? = awayTname
}
