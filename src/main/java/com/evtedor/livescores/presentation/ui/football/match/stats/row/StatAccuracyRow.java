package com.evtedor.livescores.presentation.ui.football.match.stats.row;

import app.matchdetail.nav.ViewMarker;

/**
 * An accuracy statistic of both teams: the title and explanation, the percentage of each team and
 * the successful attempts out of the total.
 */
public class StatAccuracyRow implements ViewMarker {
    public final String title;
    public final String info;
    /**
     * Percentages are passed in, not derived: homeSuccessful 45 of homeTotal 60 does not set
     * homePercentage to 75, so the two can disagree.
     */
    public final int homePercentage;
    public final int awayPercentage;
    public final int homeSuccessful;
    public final int homeTotal;
    public final int awaySuccessful;
    public final int awayTotal;

    /**
     * The six numbers are ints in a row, so a swapped pair compiles silently.
     */
    public StatAccuracyRow(String title, String info, int homePercentage, int awayPercentage,
                           int homeSuccessful, int homeTotal, int awaySuccessful, int awayTotal) {
        this.title = title;
        this.info = info;
        this.homePercentage = homePercentage;
        this.awayPercentage = awayPercentage;
        this.homeSuccessful = homeSuccessful;
        this.homeTotal = homeTotal;
        this.awaySuccessful = awaySuccessful;
        this.awayTotal = awayTotal;
    }
}
