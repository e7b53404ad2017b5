/*
 * Gson model of the basketball match page: the match, area, competition, sponsor banner, lineups,
 * player and team statistics, tables, head-to-head and form. The nested classes mirror the JSON
 * nesting. For example, basket_forms holds one forms type per side, and each of those holds six
 * form entries: all competitions or this one, over all, home or away matches. Any block whose key
 * is absent stays null.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.tables.BasketTables;
import com.evtedor.livescores.data.entities.basketball.team.BasketFormTeam;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Basketball match page answer.
 */
public class DataBasketMatch {
    @SerializedName("basket_match") public BasketMatch basketMatch;
    @SerializedName("area") public Area area;
    @SerializedName("competition") public Competition competition;
    /**
     * Parcelable, unlike the other blocks of this answer.
     */
    @SerializedName("basket_csb") public BasketCsb basketCsb;
    @SerializedName("basket_stat_player") public BasketStatPlayer basketStatPlayer;
    @SerializedName("basket_lineup") public BasketLineup basketLineup;
    @SerializedName("stats_team") public List<BasketStatTeam> statsTeam;
    @SerializedName("basket_tables") public List<BasketTables> basketTables;
    @SerializedName("basket_head_to_head") public BasketHeadToHead basketHeadToHead;
    @SerializedName("basket_forms") public BasketForms basketForms;

    /** Player figures of both teams. */
    public static class BasketStatPlayer {
        /**
         * One list per side, each entry one player's figures.
         */
        @SerializedName("stat_team_a") public List<BasketStatPlayerTeam> statTeamA;
        @SerializedName("stat_team_b") public List<BasketStatPlayerTeam> statTeamB;
    }

    /** Earlier meetings of the two teams. */
    public static class BasketHeadToHead {
        @SerializedName("matches") public List<BasketMatch> matches;
        /**
         * Each side carries only its win count.
         */
        @SerializedName("team_home") public HeadToHeadTeam teamHome;
        @SerializedName("team_away") public HeadToHeadTeam teamAway;
    }

    /** Wins of one side over the meetings. */
    public static class HeadToHeadTeam {
        /**
         * A primitive int, so a missing win key reads as 0 wins.
         */
        @SerializedName("win") public int win;
    }

    /** Recent form of both teams. */
    public static class BasketForms {
        @SerializedName("basket_forms_type_home") public BasketFormsType basketFormsTypeHome;
        @SerializedName("basket_forms_type_away") public BasketFormsType basketFormsTypeAway;
    }

    /** Form of one team, overall and in this competition. */
    public static class BasketFormsType {
        @SerializedName("all_competitions") public BasketFormTeam allCompetitions;
        @SerializedName("competition") public BasketFormTeam competition;
        @SerializedName("all_competitions_home") public BasketFormTeam allCompetitionsHome;
        @SerializedName("competition_home") public BasketFormTeam competitionHome;
        @SerializedName("all_competitions_away") public BasketFormTeam allCompetitionsAway;
        @SerializedName("competition_away") public BasketFormTeam competitionAway;
    }
}
