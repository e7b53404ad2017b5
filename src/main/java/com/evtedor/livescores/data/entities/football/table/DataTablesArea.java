/*
 * Gson maps the tables of one area into a flat list of Tables.
 */
package com.evtedor.livescores.data.entities.football.table;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tables of one area.
 */
public class DataTablesArea {
    /**
     * Each entry is one table of a competition, group or round.
     */
    @SerializedName("tables") public List<Tables> tables;
}
