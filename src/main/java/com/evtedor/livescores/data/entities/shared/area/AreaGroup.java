package com.evtedor.livescores.data.entities.shared.area;

import com.google.gson.annotations.SerializedName;

/**
 * Grouping of a basketball table (league, division or conference).
 */
public class AreaGroup {
    @SerializedName("name") public String name;
    /**
     * Free text from the feed, such as league, division or conference.
     */
    @SerializedName("type") public String type;
}
