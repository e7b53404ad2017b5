package com.evtedor.livescores.presentation.ui.basketball.match.summary.row

import app.matchdetail.nav.ViewMarker

/**
 * Header of the scoreboard card with both team names; onlyShortNames marks the summary card form
 * (short names, side margins).
 */
class ScoreboardHeaderRow(
    @JvmField val homeTeamName: String?,
    @JvmField val awayTeamName: String?,
    onlyShortNames: Boolean
) : ViewMarker {
    /**
     * onlyShortNames is kept as hasMargin. True gives the summary card form.
     */
    @JvmField val hasMargin: Boolean = onlyShortNames
}
