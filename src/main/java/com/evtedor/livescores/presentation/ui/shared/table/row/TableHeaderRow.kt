package com.evtedor.livescores.presentation.ui.shared.table.row

import app.matchdetail.nav.ViewMarker

/**
 * Column header of a football table; fromSummary gives the short card form of the match summary.
 */
class TableHeaderRow(fromSummary: Boolean) : ViewMarker {
    /**
     * isTitleColumn holds the fromSummary argument; true means the summary card form.
     */
    val isTitleColumn: Boolean = fromSummary
}
