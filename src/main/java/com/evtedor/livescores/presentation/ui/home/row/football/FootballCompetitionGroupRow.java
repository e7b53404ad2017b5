package com.evtedor.livescores.presentation.ui.home.row.football;

import app.matchdetail.nav.ViewMarker;

/**
 * Round or group heading under a competition in the home match list; title may be null.
 */
public class FootballCompetitionGroupRow implements ViewMarker {
    public final String title;

    /**
     * No null check, so a null title is stored and passed on.
     */
    public FootballCompetitionGroupRow(String title) {
        this.title = title;
    }
}
