package com.evtedor.livescores.data.entities.football.betting;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An area with its competitions that have odds.
 */
public class AreaCompetitionsBetting extends Area {
    /**
     * Area fields come from the superclass, and Gson fills both from one JSON object.
     */
    @SerializedName("competitions") public List<CompetitionMatchBetting> competitions;
}
