package com.evtedor.livescores.presentation.ui.home.row.football;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import app.matchdetail.nav.ViewMarker;

/**
 * Competition heading above its matches in a football match list.
 */
public class FootballCompetitionRow implements ViewMarker {
    public final CompetitionContent competitionContent;

    /**
     * The competition is kept by reference; a null content stays null here.
     */
    public FootballCompetitionRow(CompetitionContent competitionContent) {
        this.competitionContent = competitionContent;
    }
}
