package com.evtedor.livescores.presentation.ui.shared.table.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Column header of a basketball table; fromSummary gives the card form of the match summary (side
 * margins and shadow).
 */
public class BasketTableHeaderRow implements ViewMarker {
    /**
     * False gives the full-width header of the table screen; true gives the summary card form.
     */
    public final boolean fromSummary;

    public BasketTableHeaderRow(boolean fromSummary) {
        this.fromSummary = fromSummary;
    }
}
