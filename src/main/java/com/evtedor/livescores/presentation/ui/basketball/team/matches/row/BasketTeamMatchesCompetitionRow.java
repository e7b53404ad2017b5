package com.evtedor.livescores.presentation.ui.basketball.team.matches.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Competition heading above a basketball team's matches.
 */
public class BasketTeamMatchesCompetitionRow implements ViewMarker {
    public final String name;

    public BasketTeamMatchesCompetitionRow(String name) {
        // The name is shown as given. Nothing here replaces a null or empty name.
        this.name = name;
    }
}
