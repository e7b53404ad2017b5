package com.evtedor.livescores.presentation.ui.football.match.headtohead.row;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import app.matchdetail.nav.ViewMarker;

/**
 * An earlier meeting of the two teams; isLast hides the divider.
 */
public class HeadToHeadMatchRow implements ViewMarker {
    public final MatchContent match;
    public final boolean isLast;

    /**
     * match is kept by reference without a null check; isLast cannot change after construction.
     */
    public HeadToHeadMatchRow(MatchContent match, boolean isLast) {
        this.match = match;
        this.isLast = isLast;
    }
}
