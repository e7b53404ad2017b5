package com.evtedor.livescores.presentation.ui.shared.player.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Section title of a player page list, such as the club or international career.
 */
public class PlayerTitleRow implements ViewMarker {
    /**
     * Shown as given; the row adds no text of its own.
     */
    public final String title;

    public PlayerTitleRow(String title) {
        this.title = title;
    }
}
