package com.evtedor.livescores.presentation.ui.basketball.match.summary.row

import app.matchdetail.nav.ViewMarker

/**
 * Head-to-head card of two basketball teams: their ids (for the crests) and their wins;
 * showStatIcon draws the summary card form with side margins.
 */
class BasketHeadToHeadStatsRow(
    homeTname: String?,
    awayTname: String?,
    homeWin: Int,
    awayWin: Int,
    showStatIcon: Boolean
) : ViewMarker {
    /**
     * Parameters are copied unchanged: the home and away ids come from homeTname and awayTname,
     * the win counts from homeWin and awayWin.
     */
    @JvmField val homeId: String? = homeTname
    @JvmField val awayId: String? = awayTname
    @JvmField val homeWins: Int = homeWin
    @JvmField val awayWins: Int = awayWin
    @JvmField val hasMargin: Boolean = showStatIcon
}
