/*
 * Gson maps a competition in search results and favourites, with identity fields and its area
 * only.
 */
package com.evtedor.livescores.data.entities.shared.explore;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

/**
 * A competition in search results and favourites.
 */
public class CompetitionSearch {
    /**
     * Both the int id and the uuid are kept, as in Competition.
     */
    @SerializedName("id") public int id;
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
    @SerializedName("area") public Area area;
}
