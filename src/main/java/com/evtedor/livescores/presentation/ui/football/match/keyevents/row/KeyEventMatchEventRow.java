package com.evtedor.livescores.presentation.ui.football.match.keyevents.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Marker of a match moment in the key events list: the kick-off or the start of the penalty
 * shoot-out.
 */
public class KeyEventMatchEventRow implements ViewMarker {
    public final MatchEventType eventType;

    /**
     * eventType may be null; only the two constants below exist.
     */
    public KeyEventMatchEventRow(MatchEventType eventType) {
        this.eventType = eventType;
    }

    public enum MatchEventType {
        KICK_OFF,
        PENALTY_SHOOTOUT_AWAITING
    }
}
