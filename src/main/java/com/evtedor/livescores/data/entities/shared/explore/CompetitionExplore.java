/*
 * Gson maps a competition entry of an explore list, carrying the current season's name as a plain
 * string and its area.
 */
package com.evtedor.livescores.data.entities.shared.explore;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

/**
 * A competition in an explore list.
 */
public class CompetitionExplore {
    @SerializedName("id") public int id;
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
    /**
     * Only the season's name, unlike Competition, which holds full Season objects.
     */
    @SerializedName("season_name") public String seasonName;
    @SerializedName("area") public Area area;
}
