package com.evtedor.livescores.presentation.ui.home.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Top bar of the home match list: the number of live matches, whether the live filter is on, the
 * shown day as an offset from today, and whether the live dot pulses.
 */
public class TopSelectorsRow implements ViewMarker {
    public final int liveCount;
    public final boolean liveSelected;
    public final int dayOffset;
    public final boolean pulseLiveDot;

    /**
     * Arguments alternate int and boolean; dayOffset has no range check, so past and future days
     * both fit.
     */
    public TopSelectorsRow(int liveCount, boolean liveSelected, int dayOffset, boolean pulseLiveDot) {
        this.liveCount = liveCount;
        this.liveSelected = liveSelected;
        this.dayOffset = dayOffset;
        this.pulseLiveDot = pulseLiveDot;
    }
}
