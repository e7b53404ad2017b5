package com.evtedor.livescores.presentation.ui.basketball.competition.matches.row;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A match in a basketball competition's match list; favourite fills the star and hideDivider hides
 * the divider.
 */
public class BasketballCompetitionMatchRow implements ViewMarker {
    public final BasketMatchContent match;
    public final boolean favourite;
    public final boolean hideDivider;

    /**
     * The fields are final, so a change in favourite state means building a new row rather than
     * updating this one.
     */
    public BasketballCompetitionMatchRow(BasketMatchContent match, boolean favourite, boolean hideDivider) {
        this.match = match;
        this.favourite = favourite;
        this.hideDivider = hideDivider;
    }
}
