package com.evtedor.livescores.presentation.ui.home.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Row at the end of the home list inviting a tap to see the count matches with low coverage.
 */
public class LowCoverageGamesRow implements ViewMarker {
    public final int count;

    /**
     * count is not checked; zero or a negative value is kept.
     */
    public LowCoverageGamesRow(int count) {
        this.count = count;
    }
}
