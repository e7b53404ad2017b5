/*
 * Gson maps a referee entry: a numeric id and a display name.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

/**
 * Referee of a match.
 */
public class Referee {
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
}
