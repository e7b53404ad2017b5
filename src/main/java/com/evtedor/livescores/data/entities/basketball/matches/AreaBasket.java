package com.evtedor.livescores.data.entities.basketball.matches;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An area with its competitions that have matches.
 */
public class AreaBasket extends Area {
    /**
     * Adds the competitions list to the fields Gson fills from Area.
     */
    @SerializedName("competitions") public List<CompetitionBasketMatch> competitions;
}
