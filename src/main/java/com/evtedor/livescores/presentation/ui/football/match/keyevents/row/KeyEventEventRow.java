package com.evtedor.livescores.presentation.ui.football.match.keyevents.row;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

import app.matchdetail.nav.ViewMarker;

/**
 * One key event of a match (goal, card, substitution); awaiting is true once the match is over.
 */
public class KeyEventEventRow implements ViewMarker {
    public final EventContent event;
    public final boolean awaiting;

    /**
     * Both fields are final and unchecked; a null event is kept as given.
     */
    public KeyEventEventRow(EventContent event, boolean awaiting) {
        this.event = event;
        this.awaiting = awaiting;
    }
}
