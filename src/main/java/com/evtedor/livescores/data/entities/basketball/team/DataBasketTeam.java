/*
 * Root object Gson builds from the basketball team page answer. Each section maps to its own type,
 * and the nested BasketTeamMatches groups the results and fixtures blocks. A section the JSON
 * omits stays null while the others still fill, so each one needs its own null check.
 */
package com.evtedor.livescores.data.entities.basketball.team;

import com.evtedor.livescores.data.entities.basketball.competition.BasketCompetitionDetail;
import com.evtedor.livescores.data.entities.basketball.player.BasketPlayers;
import com.evtedor.livescores.data.entities.basketball.tables.BasketTeamTables;
import com.evtedor.livescores.data.entities.shared.competition.Season;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Basketball team page answer.
 */
public class DataBasketTeam {
    @SerializedName("team") public Team team;
    @SerializedName("seasons") public List<Season> seasons;
    /**
     * A list of BasketTeamTables, each of which holds its own list of tables.
     */
    @SerializedName("tables") public List<BasketTeamTables> tables;
    @SerializedName("basket_team_matches") public BasketTeamMatches basketTeamMatches;
    @SerializedName("basket_ralne_vex") public List<BasketCompetitionDetail> basketRalneVex;
    @SerializedName("basket_form_team") public BasketFormTeam basketFormTeam;
    /**
     * Squad entries reuse BasketPlayers, so each one carries season totals beside the profile.
     */
    @SerializedName("basket_squad") public List<BasketPlayers> basketSquad;

    /** Results and fixtures, by competition. */
    public static class BasketTeamMatches {
        @SerializedName("results_matches") public List<BasketResults> resultsMatches;
        @SerializedName("fixtures_matches") public List<BasketFixtures> fixturesMatches;
    }
}
