/*
 * Holds two possession percentages as a ViewMarker; the constructor stores them unchanged and does
 * not clamp them or check that they add up to 100.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Ball possession of both teams in percent.
 */
public class StatPossessionRow implements ViewMarker {
    public final int homePossession;
    public final int awayPossession;

    public StatPossessionRow(int homePossession, int awayPossession) {
        this.homePossession = homePossession;
        this.awayPossession = awayPossession;
    }
}
