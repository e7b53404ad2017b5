package com.evtedor.livescores.presentation.ui.basketball.match.boxscore.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Team switch above a box score, with both team names.
 */
public class BoxScoreTeamSelectorRow implements ViewMarker {
    public final String homeTeamName;
    public final String awayTeamName;

    /**
     * Home name first, then away. Swapping the arguments swaps the labels, and neither name is
     * checked for null.
     */
    public BoxScoreTeamSelectorRow(String homeTeamName, String awayTeamName) {
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
    }
}
