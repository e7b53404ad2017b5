/*
 * Holds four shot counts as a ViewMarker; they are stored unchanged and never totalled.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Shots on and off target of both teams.
 */
public class StatShotsRow implements ViewMarker {
    public final int homeShotsOn;
    public final int awayShotsOn;
    public final int homeShotsOff;
    public final int awayShotsOff;

    /**
     * The four ints come in a fixed order: home then away on target, then home then away off
     * target.
     */
    public StatShotsRow(int homeShotsOn, int awayShotsOn, int homeShotsOff, int awayShotsOff) {
        this.homeShotsOn = homeShotsOn;
        this.awayShotsOn = awayShotsOn;
        this.homeShotsOff = homeShotsOff;
        this.awayShotsOff = awayShotsOff;
    }
}
