package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

/**
 * Where a match is played.
 */
public class Venue {
    /**
     * id reads 0 when the key is absent; name reads null.
     */
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
}
