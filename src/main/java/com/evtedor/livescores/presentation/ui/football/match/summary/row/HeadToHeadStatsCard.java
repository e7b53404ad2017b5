package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Head-to-head card of the match summary: both team ids (for the crests), the draws and each
 * team's wins.
 */
public class HeadToHeadStatsCard implements ViewMarker {
    public final String teamAId;
    public final String teamBId;
    public final int draws;
    public final int teamAWins;
    public final int teamBWins;

    /**
     * draws comes before teamAWins here, unlike HeadToHeadStatsRow; all three are ints, so swaps
     * compile silently.
     */
    public HeadToHeadStatsCard(String teamAId, String teamBId, int draws, int teamAWins, int teamBWins) {
        this.teamAId = teamAId;
        this.teamBId = teamBId;
        this.draws = draws;
        this.teamAWins = teamAWins;
        this.teamBWins = teamBWins;
    }
}
