package com.evtedor.livescores.data.entities.football.matches;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An area with its competitions that have matches.
 */
public class AreaCompetitions extends Area {
    /**
     * Area fields come from the superclass, and Gson fills them from the same object.
     */
    @SerializedName("competitions") public List<CompetitionMatch> competitions;
}
