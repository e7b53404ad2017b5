/*
 * Gson maps one career entry of a player: the team, the spell's start and end dates as sent, a
 * type string and a loan flag, then the seasons, each listing figures per competition.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One club or national team in a player career, per season and competition.
 */
public class ClubsCareer {
    @SerializedName("team") public Team team;
    /**
     * Dates stay as the feed's strings; nothing here parses or checks them, so an absent date
     * stays null.
     */
    @SerializedName("start_date") public String startDate;
    @SerializedName("end_date") public String endDate;
    @SerializedName("type") public String type;
    /**
     * A missing key leaves the flag at false, so only an explicit true marks a loan.
     */
    @SerializedName("is_loaned") public boolean isLoaned;
    @SerializedName("seasons") public List<PlayerSeason> seasons;

    /** A season of the career. */
    public static class PlayerSeason {
        @SerializedName("season_name") public String seasonName;
        /**
         * Each PlayerCompetition below carries the figures of one competition within this season.
         */
        @SerializedName("competitions") public List<PlayerCompetition> competitions;
    }

    /** Figures of one competition; friendly and domesticLeague are 0 or 1. */
    public static class PlayerCompetition {
        @SerializedName("competition") public Competition competition;
        @SerializedName("competition_format") public String competitionFormat;
        /**
         * Both flags are ints, not booleans, so a missing key reads as 0, the same as an explicit
         * "no".
         */
        @SerializedName("friendly") public int friendly;
        @SerializedName("domestic_league") public int domesticLeague;
        /**
         * Counts absent from the answer stay 0, so a zero may mean either none or not reported.
         */
        @SerializedName("appearances") public int appearances;
        @SerializedName("goals") public int goals;
        @SerializedName("assists") public int assists;
        @SerializedName("yellow_cards") public int yellow_cards;
        @SerializedName("red_cards") public int red_cards;
    }
}
