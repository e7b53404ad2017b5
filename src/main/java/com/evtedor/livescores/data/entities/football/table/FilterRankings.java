/*
 * Gson maps a standings answer split three ways; each list holds Tables entries, and a missing key
 * leaves its list null.
 */
package com.evtedor.livescores.data.entities.football.table;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Total, home and away tables.
 */
public class FilterRankings {
    /**
     * Overall standings, counting home and away matches together.
     */
    @SerializedName("total_tables") public List<Tables> totalTables;
    @SerializedName("home_tables") public List<Tables> homeTables;
    @SerializedName("away_tables") public List<Tables> awayTables;
}
