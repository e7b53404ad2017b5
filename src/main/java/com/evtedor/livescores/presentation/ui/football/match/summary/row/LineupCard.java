package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Lineup card of the match summary: both team ids (for the crests) and both formations, such as
 * "442"; a missing formation shows the not-yet-available notice.
 */
public class LineupCard implements ViewMarker {
    public final String homeTeamId;
    public final String awayTeamId;
    public final String homeFormation;
    public final String awayFormation;

    /**
     * Ids come before formations, each pair home then away; all four are strings, so swapped
     * arguments still compile.
     */
    public LineupCard(String homeTeamId, String awayTeamId, String homeFormation, String awayFormation) {
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.homeFormation = homeFormation;
        this.awayFormation = awayFormation;
    }
}
