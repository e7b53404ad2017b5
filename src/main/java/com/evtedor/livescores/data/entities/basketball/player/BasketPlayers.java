/*
 * Gson maps a squad entry onto this: the profile object plus flat season totals and shirt data.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.google.gson.annotations.SerializedName;

/**
 * A player of a squad or lineup with his season figures.
 */
public class BasketPlayers {
    @SerializedName("basket_player") public BasketPlayer basketPlayer;
    @SerializedName("started") public boolean started;
    /**
     * An array rather than a single string, so one entry can carry several positions.
     */
    @SerializedName("position") public String[] position;
    @SerializedName("number") public String number;
    @SerializedName("games_played") public int gamesPlayed;
    @SerializedName("points_scored") public int pointsScored;
    @SerializedName("assists") public int assists;
    @SerializedName("total_rebounds") public int totalRebounds;
}
