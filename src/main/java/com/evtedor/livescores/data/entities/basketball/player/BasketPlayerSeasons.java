/*
 * Gson maps one season of a career stint: a display name and its per-competition figures.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A season of a player career.
 */
public class BasketPlayerSeasons {
    @SerializedName("season_name") public String seasonName;
    @SerializedName("competitions") public List<BasketPlayerCompetition> competitions;
}
