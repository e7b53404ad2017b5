package com.evtedor.livescores.data.entities.football.betting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Odds of the matches of a day range, by area and competition.
 */
public class DataBettingMatches {
    /**
     * Tree order: area, then competition, then match, then bookies.
     */
    @SerializedName("areas") public List<AreaCompetitionsBetting> areas;
}
