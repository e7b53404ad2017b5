package com.evtedor.livescores.presentation.ui.shared.table.row

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent

/**
 * One team's line of a football table. fromTab marks the first row of a new zone (a separator is
 * drawn above it), showPosition shades the odd positions, and fromSummary draws the short card
 * form of the match summary (no won/drawn/lost columns).
 */
class TableRow @JvmOverloads constructor(
    fromTab: Boolean,
    showPosition: Boolean,
    val tableRowContent: TableRowContent,
    fromSummary: Boolean = false
) : ViewMarker {
    /**
     * The properties rename the arguments in order: fromTab becomes isFirstElement, showPosition
     * becomes isHomeTeamFav, and fromSummary becomes isTitleColumn.
     */
    val isFirstElement: Boolean = fromTab
    val isHomeTeamFav: Boolean = showPosition
    val isTitleColumn: Boolean = fromSummary
}
