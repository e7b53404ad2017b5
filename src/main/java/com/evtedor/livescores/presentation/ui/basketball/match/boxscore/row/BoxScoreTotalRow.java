/*
 * Immutable row holding one team's box score totals for the list. The counting stats are ints and
 * the shooting columns are ready-made strings, all set once by the constructor.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.boxscore.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Totals line under a box score; the shooting columns are already formatted as made/attempted,
 * such as "12/25".
 */
public class BoxScoreTotalRow implements ViewMarker {
    public final int pointsScored;
    public final int rebounds;
    public final int assists;
    /**
     * The row shows these strings as given and neither formats nor parses them.
     */
    public final String twoPoints;
    public final String threePoints;
    public final String freeThrows;
    public final int fouls;
    /**
     * A layout option only: no stat depends on it.
     */
    public final boolean withMargins;

    public BoxScoreTotalRow(int pointsScored, int rebounds, int assists, String twoPoints,
                            String threePoints, String freeThrows, int fouls, boolean withMargins) {
        this.pointsScored = pointsScored;
        this.rebounds = rebounds;
        this.assists = assists;
        this.twoPoints = twoPoints;
        this.threePoints = threePoints;
        this.freeThrows = freeThrows;
        this.fouls = fouls;
        this.withMargins = withMargins;
    }
}
