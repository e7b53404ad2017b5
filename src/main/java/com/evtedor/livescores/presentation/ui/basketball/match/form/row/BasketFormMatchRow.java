package com.evtedor.livescores.presentation.ui.basketball.match.form.row;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import app.matchdetail.nav.ViewMarker;

/**
 * An earlier match in a basketball team's form list, with its result letter in status; secondRow
 * marks the top row of a team block.
 */
public class BasketFormMatchRow implements ViewMarker {
    public final BasketMatchContent basketMatch;
    /**
     * The result letter arrives ready-made. This row never works it out from the match score.
     */
    public final String status;
    public final boolean secondRow;

    public BasketFormMatchRow(BasketMatchContent basketMatch, String status, boolean secondRow) {
        this.basketMatch = basketMatch;
        this.status = status;
        this.secondRow = secondRow;
    }
}
