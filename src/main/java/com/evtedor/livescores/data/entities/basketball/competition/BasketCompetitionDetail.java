/*
 * Gson model of a competition: its uuid, name and area, read from the JSON keys of the same names.
 */
package com.evtedor.livescores.data.entities.basketball.competition;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

/**
 * A competition a team plays in.
 */
public class BasketCompetitionDetail {
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
    @SerializedName("area") public Area area;
}
