package com.evtedor.livescores.data.entities.basketball.matches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Basketball matches of a day range, by area and competition.
 */
public class DataBasketMatches {
    /**
     * Null when the areas key is missing, not an empty list.
     */
    @SerializedName("areas") public List<AreaBasket> areas;
}
