/*
 * Gson maps one competition row of a player season, with games as a whole count and the averages
 * as floats.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

/**
 * Figures of a player in one competition.
 */
public class BasketPlayerCompetition {
    @SerializedName("competition") public Competition competition;
    /**
     * Primitive, so a missing key reads as 0 rather than null.
     */
    @SerializedName("games_played") public int gamesPlayed;
    @SerializedName("average_minutes_played") public float averageMinutesPlayed;
    @SerializedName("average_points_per_match") public float averagePointsPerMatch;
    @SerializedName("average_assists_per_match") public float averageAssistsPerMatch;
}
