package com.evtedor.livescores.data.entities.football.table;

import com.google.gson.annotations.SerializedName;

/**
 * A group of a competition.
 */
public class Group {
    /**
     * An int id, so an absent key reads 0.
     */
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
}
