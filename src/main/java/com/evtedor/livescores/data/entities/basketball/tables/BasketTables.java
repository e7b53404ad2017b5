/*
 * Gson maps one table block: the competition and area group it belongs to, and its team rows in
 * the order the JSON lists them.
 */
package com.evtedor.livescores.data.entities.basketball.tables;

import com.evtedor.livescores.data.entities.shared.area.AreaGroup;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One basketball table of a competition and group.
 */
public class BasketTables {
    @SerializedName("competition") public Competition competition;
    @SerializedName("area_group") public AreaGroup areaGroup;
    @SerializedName("tables") public List<BasketTable> tables;
}
