package com.evtedor.livescores.data.entities.basketball.tables;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The tables a team plays in.
 */
public class BasketTeamTables {
    /**
     * Every table this team appears in, each with its competition and group.
     */
    @SerializedName("tables") public List<BasketTables> tables;
}
