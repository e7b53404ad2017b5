package com.evtedor.livescores.presentation.ui.football.match.stats.row;

import app.matchdetail.nav.ViewMarker;

/**
 * One statistic of both teams drawn as a split bar, with its label in type.
 */
public class StatProgressRow implements ViewMarker {
    public final String type;
    public final int homeValue;
    public final int awayValue;

    /**
     * Values are kept as given; both may be 0, and nothing here divides by their sum.
     */
    public StatProgressRow(String type, int homeValue, int awayValue) {
        this.type = type;
        this.homeValue = homeValue;
        this.awayValue = awayValue;
    }
}
