package com.evtedor.livescores.presentation.ui.basketball.match.form.row;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import app.matchdetail.nav.ViewMarker;

/**
 * Team heading of a basketball form block; isHome picks the home or away crest placeholder.
 */
public class BasketFormTeamRow implements ViewMarker {
    public final BasketTeamContent basketMatch;
    public final boolean isHome;

    /**
     * isHome false gives the away crest placeholder. The team content is stored as given.
     */
    public BasketFormTeamRow(BasketTeamContent basketMatch, boolean isHome) {
        this.basketMatch = basketMatch;
        this.isHome = isHome;
    }
}
