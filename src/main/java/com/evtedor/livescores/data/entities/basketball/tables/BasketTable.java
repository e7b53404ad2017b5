/*
 * Gson maps one standings row; the counts are primitives, so absent keys read as 0, and the win
 * percentage is read from the feed as a float rather than worked out here.
 */
package com.evtedor.livescores.data.entities.basketball.tables;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

/**
 * A team row of a basketball table.
 */
public class BasketTable {
    @SerializedName("team") public Team team;
    @SerializedName("rank") public int rank;
    @SerializedName("matches_played") public int matchesPlayed;
    @SerializedName("matches_won") public int matchesWon;
    @SerializedName("matches_lost") public int matchesLost;
    @SerializedName("win_percentage") public float winPercentage;
}
