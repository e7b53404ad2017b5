package com.evtedor.livescores.presentation.ui.football.team.matches.row;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A match of a football team's results or fixtures: the favourite star (shown when
 * isFavouriteVisible), the result form badge (isShowForm, for results) and the divider, hidden for
 * the first match under a competition heading.
 */
public class TeamMatchRow implements ViewMarker {
    public final MatchContent item;
    public final boolean isFavourite;
    public final boolean isFavouriteVisible;
    public final boolean isHideDivider;
    public final boolean isShowForm;

    /**
     * Four booleans follow the match in a row, so swapped flags still compile; none is derived
     * from another here.
     */
    public TeamMatchRow(MatchContent item, boolean isFavourite, boolean isFavouriteVisible, boolean isHideDivider, boolean isShowForm) {
        this.item = item;
        this.isFavourite = isFavourite;
        this.isFavouriteVisible = isFavouriteVisible;
        this.isHideDivider = isHideDivider;
        this.isShowForm = isShowForm;
    }
}
