package com.evtedor.livescores.presentation.ui.basketball.match.summary.row

import app.matchdetail.nav.ViewMarker

/**
 * Form card of a basketball match: both team names and their last results as a string of W and L.
 */
class BasketFormRow(homeTitle: String?, awayTitle: String?, homeForm: String?, awayForm: String?) : ViewMarker {
    /**
     * Home maps to team A and away to team B. Every value may be null.
     */
    @JvmField val teamAName: String? = homeTitle
    @JvmField val teamBName: String? = awayTitle
    @JvmField val teamAForm: String? = homeForm
    @JvmField val teamBForm: String? = awayForm
}
