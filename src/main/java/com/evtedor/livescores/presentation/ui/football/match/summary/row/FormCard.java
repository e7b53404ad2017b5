package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Form card of the match summary: each team's name, its last results as a string of W, D and L,
 * and its goal difference with the share of points won.
 */
public class FormCard implements ViewMarker {
    public final String teamA;
    public final String teamB;
    public final String formA;
    public final String formB;
    public final String diffA;
    public final String percentsA;
    public final String diffB;
    public final String percentsB;

    /**
     * The first four arguments go by kind (teams, then forms), the last four by team (A, then B);
     * all are strings, so a mix-up compiles.
     */
    public FormCard(String teamA, String teamB, String formA, String formB,
                    String diffA, String percentsA, String diffB, String percentsB) {
        this.teamA = teamA;
        this.teamB = teamB;
        this.formA = formA;
        this.formB = formB;
        this.diffA = diffA;
        this.percentsA = percentsA;
        this.diffB = diffB;
        this.percentsB = percentsB;
    }
}
