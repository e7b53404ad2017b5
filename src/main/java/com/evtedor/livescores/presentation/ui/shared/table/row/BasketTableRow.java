package com.evtedor.livescores.presentation.ui.shared.table.row;

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;

import app.matchdetail.nav.ViewMarker;

/**
 * One team's line of a basketball table; fromSummary gives the card form of the match summary
 * (side margins, shadow, no bold highlight).
 */
public class BasketTableRow implements ViewMarker {
    public final BasketTableRowContent tableRowContent;
    public final boolean fromSummary;

    /**
     * This is the table screen's form: fromSummary defaults to false, so only the two-argument
     * constructor yields the summary card form.
     */
    public BasketTableRow(BasketTableRowContent tableRowContent) {
        this(tableRowContent, false);
    }

    public BasketTableRow(BasketTableRowContent tableRowContent, boolean fromSummary) {
        this.tableRowContent = tableRowContent;
        this.fromSummary = fromSummary;
    }
}
