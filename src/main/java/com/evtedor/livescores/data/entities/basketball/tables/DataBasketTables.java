package com.evtedor.livescores.data.entities.basketball.tables;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Basketball tables overview: the areas with tables.
 */
public class DataBasketTables {
    /**
     * Null, not empty, when area_tables is missing from the answer.
     */
    @SerializedName("area_tables") public List<BasketAreaTables> areaTables;
}
