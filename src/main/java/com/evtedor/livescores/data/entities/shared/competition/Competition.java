/*
 * Gson maps a competition; the same type serves answers that carry only its identity and answers
 * that also include the area and seasons.
 */
package com.evtedor.livescores.data.entities.shared.competition;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A competition, with its area and seasons when the answer carries them.
 */
public class Competition {
    @SerializedName("id") public int id;
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
    /**
     * The three display flags read false when the answer omits them.
     */
    @SerializedName("is_display_group") public boolean isDisplayGroup;
    @SerializedName("is_display_round") public boolean isDisplayRound;
    @SerializedName("display_by_default") public boolean displayByDefault;
    /**
     * Null in answers that send only the competition's identity.
     */
    @SerializedName("area") public Area area;
    /**
     * Null unless the answer lists seasons.
     */
    @SerializedName("seasons") public List<Season> seasons;
}
