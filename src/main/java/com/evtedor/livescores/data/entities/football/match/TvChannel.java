package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

/**
 * A channel that shows a match.
 */
public class TvChannel {
    /**
     * id is an int and reads 0 when the key is absent.
     */
    @SerializedName("id") public int id;
    @SerializedName("channel") public String channel;
}
