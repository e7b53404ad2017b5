package com.evtedor.livescores.presentation.ui.football.competition.matches.row;

import java.util.List;

import app.matchdetail.nav.ViewMarker;

/**
 * Gameweek picker of a competition's matches: the labels of all gameweeks and the index of the
 * selected one.
 */
public class GameweekRow implements ViewMarker {
    public final List<String> gameweeks;
    public final int selectedGameweek;

    /**
     * The list is stored by reference, and selectedGameweek is not checked against its size.
     */
    public GameweekRow(List<String> gameweeks, int selectedGameweek) {
        this.gameweeks = gameweeks;
        this.selectedGameweek = selectedGameweek;
    }
}
