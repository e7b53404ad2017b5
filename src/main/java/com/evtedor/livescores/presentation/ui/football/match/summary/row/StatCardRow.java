package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Stats card of the match summary: ball possession in percent and total shots of both teams.
 */
public class StatCardRow implements ViewMarker {
    public final int homePossession;
    public final int awayPossession;
    public final int homeShots;
    public final int awayShots;

    /**
     * Possession pair first, then shots; no check that the possessions add up to 100.
     */
    public StatCardRow(int homePossession, int awayPossession, int homeShots, int awayShots) {
        this.homePossession = homePossession;
        this.awayPossession = awayPossession;
        this.homeShots = homeShots;
        this.awayShots = awayShots;
    }
}
