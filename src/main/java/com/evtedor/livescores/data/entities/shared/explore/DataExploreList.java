/*
 * Gson maps the top level of the explore lists, the areas.
 */
package com.evtedor.livescores.data.entities.shared.explore;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level explore list: the areas.
 */
public class DataExploreList {
    @SerializedName("areas") public List<Area> areas;
}
