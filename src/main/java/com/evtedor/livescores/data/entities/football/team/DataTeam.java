/*
 * Gson maps the team page answer in one object: the team, its seasons and competitions, its
 * matches, standings, form, squad, top players and staff.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.data.entities.football.player.Player;
import com.evtedor.livescores.data.entities.football.player.TopPlayers;
import com.evtedor.livescores.data.entities.football.table.FilterRankings;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.competition.Season;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Team page answer.
 */
public class DataTeam {
    /**
     * The profile of the team the page is about.
     */
    @SerializedName("team") public Team team;
    @SerializedName("seasons") public List<Season> seasons;
    /**
     * Matches split into played results and upcoming fixtures, each grouped by competition.
     */
    @SerializedName("matches") public TeamMatches matches;
    /**
     * Reuses the total, home and away split of the standings.
     */
    @SerializedName("filter_rankings") public FilterRankings filterRankings;
    @SerializedName("competitions") public List<Competition> competitions;
    @SerializedName("form") public FormTeam form;
    /**
     * Each squad entry wraps a shared Player with team-specific number, age and figures.
     */
    @SerializedName("squads") public List<Squad> squads;
    @SerializedName("top_players") public TopPlayers topPlayers;
    /**
     * Staff reuse the Player type for their profile.
     */
    @SerializedName("staffs") public List<TeamStaff> staffs;

    /** Results and fixtures, grouped by competition. */
    public static class TeamMatches {
        /**
         * Both lists hold MatchGroup entries; a missing key leaves the list null.
         */
        @SerializedName("results_list") public List<MatchGroup> resultsList;
        @SerializedName("fixtures_list") public List<MatchGroup> fixturesList;
    }

    /** The matches of one competition. */
    public static class MatchGroup {
        /**
         * Identifies the competition of the group; name is what a header would show.
         */
        @SerializedName("uuid") public String uuid;
        @SerializedName("name") public String name;
        @SerializedName("matches") public List<Match> matches;
    }

    /** A squad member with his figures. */
    public static class Squad {
        @SerializedName("player") public Player player;
        /**
         * A list, so one member may hold several positions.
         */
        @SerializedName("position") public List<String> position;
        /**
         * Shirt number as a string, as sent.
         */
        @SerializedName("number") public String number;
        @SerializedName("age") public int age;
        /**
         * Missing counts stay 0.
         */
        @SerializedName("appearances") public int appearances;
        @SerializedName("goals") public int goals;
    }
}
