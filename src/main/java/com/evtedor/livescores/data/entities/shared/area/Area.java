/*
 * Gson maps an area of the feed; table and explore types reuse or extend it.
 */
package com.evtedor.livescores.data.entities.shared.area;

import com.google.gson.annotations.SerializedName;

/**
 * An area (country or region) of the feed.
 */
public class Area {
    @SerializedName("id") public int id;
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
    /**
     * A missing key leaves false.
     */
    @SerializedName("international") public boolean international;
    /**
     * A count, not a flag; a missing key leaves 0.
     */
    @SerializedName("national_teams") public int nationalTeams;
}
