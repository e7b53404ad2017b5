/*
 * Root object Gson builds from the tables answer for a single area.
 */
package com.evtedor.livescores.data.entities.basketball.tables;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Basketball tables of one area.
 */
public class DataBasketTablesArea {
    @SerializedName("tables") public List<BasketTables> tables;
}
