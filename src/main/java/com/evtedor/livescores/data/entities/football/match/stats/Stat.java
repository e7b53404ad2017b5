package com.evtedor.livescores.data.entities.football.match.stats;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

/**
 * A season statistic of a team, optionally about a player.
 */
public class Stat {
    @SerializedName("name") public String name;
    /**
     * Value is text, not a number; parse it before any arithmetic.
     */
    @SerializedName("value") public String value;
    @SerializedName("player") public Player player;
    /**
     * A boxed Boolean, null when absent, so unbox with care.
     */
    @SerializedName("highlight") public Boolean highlight;
}
