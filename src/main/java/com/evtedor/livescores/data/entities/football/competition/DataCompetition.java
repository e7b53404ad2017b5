/*
 * Root object Gson builds from the football competition page answer. Standings and form tables
 * share the FilterRankings type, gamesets group matches under a name with two flags, and the
 * nested TopTeams holds one ranked TopTeam list per statistic. The nested classes are static, so
 * each can be built on its own without a DataCompetition instance.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.data.entities.football.player.TopPlayers;
import com.evtedor.livescores.data.entities.football.table.FilterRankings;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Competition page answer.
 */
public class DataCompetition {
    @SerializedName("competition") public Competition competition;
    @SerializedName("filter_rankings") public FilterRankings filterRankings;
    /**
     * Same type as filterRankings, filled from a different key.
     */
    @SerializedName("form_tables_competition") public FilterRankings formTablesCompetition;
    @SerializedName("gamesets") public List<Gameset> gamesets;
    @SerializedName("top_players") public TopPlayers topPlayers;
    @SerializedName("top_teams") public TopTeams topTeams;

    /** The matches of one gameweek. */
    public static class Gameset {
        @SerializedName("name") public String name;
        /**
         * Both flags are primitive booleans, so a missing key reads as false.
         */
        @SerializedName("gameweek") public boolean gameweek;
        @SerializedName("active") public boolean active;
        @SerializedName("matches") public List<Match> matches;
    }

    /** Best teams per statistic. */
    public static class TopTeams {
        @SerializedName("top_team_goals") public List<TopTeam> topTeamGoals;
        @SerializedName("top_team_goals_conceded") public List<TopTeam> topTeamGoalsConceded;
        @SerializedName("top_team_yellow_cards") public List<TopTeam> topTeamYellowCards;
        @SerializedName("top_team_red_cards") public List<TopTeam> topTeamRedCards;
    }

    /** A team with its figure and rank. */
    public static class TopTeam {
        @SerializedName("team") public Team team;
        /**
         * Kept as a string, unlike rank, so the figure keeps whatever text the feed sends.
         */
        @SerializedName("rate") public String rate;
        @SerializedName("rank") public int rank;
    }
}
