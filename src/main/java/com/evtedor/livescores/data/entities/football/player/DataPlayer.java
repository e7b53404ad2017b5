/*
 * Gson maps the player page answer: the profile, then three career lists, where club and
 * international spells share the ClubsCareer shape and coaching spells use the lighter
 * CoachCareer.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Player page answer.
 */
public class DataPlayer {
    @SerializedName("profile_player") public Player profilePlayer;
    @SerializedName("clubs_career") public List<ClubsCareer> clubsCareer;
    /**
     * Same type as clubsCareer, so a national team spell carries seasons and competition figures
     * too.
     */
    @SerializedName("internationals_career") public List<ClubsCareer> internationalsCareer;
    /**
     * Each entry holds only team, dates and role, with no figures.
     */
    @SerializedName("coach_career") public List<CoachCareer> coachCareer;

    /** A coaching spell. */
    public static class CoachCareer {
        @SerializedName("team") public Team team;
        @SerializedName("start_date") public String startDate;
        @SerializedName("end_date") public String endDate;
        @SerializedName("role") public String role;
    }
}
