package com.evtedor.livescores.data.entities.shared.table;

import com.google.gson.annotations.SerializedName;

/**
 * A round of a competition.
 */
public class Round {
    /**
     * A missing id reads as 0 and a missing name as null.
     */
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
}
