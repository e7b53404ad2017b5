package com.evtedor.livescores.data.entities.football.matches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Matches of a day range, by area and competition.
 */
public class DataMatchesList {
    /**
     * Null, not empty, when the answer omits areas.
     */
    @SerializedName("areas") public List<AreaCompetitions> areas;
}
