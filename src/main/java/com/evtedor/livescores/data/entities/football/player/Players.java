package com.evtedor.livescores.data.entities.football.player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A player in a lineup: positions, shirt number, pitch coordinates and rating (tenths).
 */
public class Players {
    @SerializedName("player") public Player player;
    /**
     * A list, since one player can hold several positions.
     */
    @SerializedName("position") public List<String> position;
    @SerializedName("number") public String number;
    /**
     * Coordinates and rating are strings; parse them before placing or scaling.
     */
    @SerializedName("x") public String x;
    @SerializedName("y") public String y;
    @SerializedName("score") public String score;
}
