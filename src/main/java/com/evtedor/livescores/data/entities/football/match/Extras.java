package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

/**
 * Extra match figures: red cards per side and the iddaa code (0 when none).
 */
public class Extras {
    @SerializedName("home_red_cards") public int homeRedCards;
    @SerializedName("away_red_cards") public int awayRedCards;
    /**
     * An int, so an absent key and 0 read the same.
     */
    @SerializedName("iddaa") public int iddaa;
}
