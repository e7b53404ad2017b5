/*
 * Holds all sections of a team page, filled by a single constructor call, unlike the player page,
 * which is filled step by step. Only the references are final: the lists are stored as given, so a
 * caller that keeps a list and changes it changes the page too.
 */
package com.evtedor.livescores.domain.capabilities.basketball.team;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.List;

/**
 * Everything the basketball team page shows: the team, its seasons, results and fixtures, tables,
 * competitions, form and squad.
 */
public class BasketTeamPageContent {

    public final BasketTeamContent team;
    public final List<SeasonContent> seasons;
    public final List<BasketMatchContent> results;
    public final List<BasketMatchContent> fixtures;
    public final List<BasketTableContent> tables;
    public final List<BasketCompetitionContent> competitions;
    public final BasketTeamFormContent form;
    public final List<BasketSquadPlayer> squad;

    public BasketTeamPageContent(BasketTeamContent team, List<SeasonContent> seasons, List<BasketMatchContent> results,
                                 List<BasketMatchContent> fixtures, List<BasketTableContent> tables,
                                 List<BasketCompetitionContent> competitions, BasketTeamFormContent form,
                                 List<BasketSquadPlayer> squad) {
        // Assigns without checks or copies, so a null argument reaches the page's readers as null.
        this.team = team;
        this.seasons = seasons;
        this.results = results;
        this.fixtures = fixtures;
        this.tables = tables;
        this.competitions = competitions;
        this.form = form;
        this.squad = squad;
    }
}
