package com.evtedor.livescores.presentation.ui.basketball.match.summary.row

import app.matchdetail.nav.ViewMarker

/**
 * One player's box score line: name and id (the player opened on a tap), whether the player
 * started (drawn in bold), the counting stats and made/attempted shots. showMoreRow draws the
 * summary card form with side margins.
 */
class BoxScoreRow(
    name: String?,
    id: String?,
    starter: Boolean,
    @JvmField val points: Int,
    @JvmField val rebounds: Int,
    @JvmField val assists: Int,
    @JvmField val fouls: Int,
    @JvmField val twoPointsMade: Int,
    @JvmField val twoPointsAttempted: Int,
    @JvmField val threePointsMade: Int,
    @JvmField val threePointsAttempted: Int,
    @JvmField val freeThrowsMade: Int,
    @JvmField val freeThrowsAttempted: Int,
    showMoreRow: Boolean
) : ViewMarker {
    /**
     * The constructor maps name to firstName, id to lastName, starter to highlighted and
     * showMoreRow to hasMargin. Readers must use these field names.
     */
    @JvmField val firstName: String? = name
    @JvmField val lastName: String? = id
    @JvmField val highlighted: Boolean = starter
    @JvmField val hasMargin: Boolean = showMoreRow
}
