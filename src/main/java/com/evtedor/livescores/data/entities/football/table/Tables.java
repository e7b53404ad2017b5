/*
 * Gson maps one standings table: the competition it belongs to, an optional group or round, and
 * the team rows with their results and zone.
 */
package com.evtedor.livescores.data.entities.football.table;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One table of a competition, group or round.
 */
public class Tables {
    @SerializedName("competition") public Competition competition;
    /**
     * Group and round stay null when the answer has no such key.
     */
    @SerializedName("group") public Group group;
    @SerializedName("round") public Round round;
    /**
     * The rows of this table; rank gives each team's place.
     */
    @SerializedName("tables") public List<TableRow> tables;

    /** A team row; pro and against are goals. */
    public static class TableRow {
        @SerializedName("team") public Team team;
        @SerializedName("rank") public int rank;
        /**
         * Boxed Integer, so a team without a previous rank reads as null rather than 0.
         */
        @SerializedName("last_rank") public Integer lastRank;
        @SerializedName("played") public int played;
        @SerializedName("win") public int win;
        @SerializedName("draw") public int draw;
        @SerializedName("lost") public int lost;
        /**
         * Goals scored, with against as goals conceded; their difference is not stored.
         */
        @SerializedName("pro") public int pro;
        @SerializedName("against") public int against;
        @SerializedName("pts") public int pts;
        /**
         * Recent form as a string exactly as sent.
         */
        @SerializedName("serie") public String serie;
        /**
         * Null when the row lies in no coloured zone.
         */
        @SerializedName("zone") public Zone zone;
    }

    /** A coloured zone of the table (promotion, relegation...). */
    public static class Zone {
        /**
         * Colour, code and name are strings as sent; nothing here maps them to display values.
         */
        @SerializedName("color") public String color;
        @SerializedName("code") public String code;
        @SerializedName("name") public String name;
    }
}
