package com.evtedor.livescores.presentation.ui.football.match.form.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Summary under a team's form: the label, the games with over 2.5 goals and the games where both
 * teams scored, each out of totalGames.
 */
public class FormInfosRow implements ViewMarker {
    public final String goalsScored;
    public final String gamesOver;
    public final String bothTeamsScored;
    public final int totalGames;

    /**
     * The counts arrive as ready strings; nothing here checks them against totalGames, which may
     * be 0.
     */
    public FormInfosRow(String goalsScored, String gamesOver, String bothTeamsScored, int totalGames) {
        this.goalsScored = goalsScored;
        this.gamesOver = gamesOver;
        this.bothTeamsScored = bothTeamsScored;
        this.totalGames = totalGames;
    }
}
