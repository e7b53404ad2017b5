package com.evtedor.livescores.presentation.ui.basketball.team.matches.row;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A match of a basketball team's results or fixtures. teamId is the team whose page this is (its
 * win or loss colours the result), hideDivider is set for the first match under a competition
 * heading and isResult for the results section.
 */
public class BasketTeamMatchRow implements ViewMarker {
    public final BasketMatchContent match;
    public final boolean favorite;
    public final String teamId;
    public final boolean hideDivider;
    public final boolean isResult;

    /**
     * Arguments go match, favorite, teamId, hideDivider, isResult. The booleans are positional, so
     * swapping hideDivider and isResult compiles but shows the wrong state.
     */
    public BasketTeamMatchRow(BasketMatchContent match, boolean favorite, String teamId, boolean hideDivider, boolean isResult) {
        this.match = match;
        this.favorite = favorite;
        this.teamId = teamId;
        this.hideDivider = hideDivider;
        this.isResult = isResult;
    }
}
