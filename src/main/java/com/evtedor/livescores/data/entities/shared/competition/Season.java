package com.evtedor.livescores.data.entities.shared.competition;

import com.google.gson.annotations.SerializedName;

/**
 * A season of a competition or team.
 */
public class Season {
    /**
     * A missing id reads as 0; uuid stays null.
     */
    @SerializedName("id") public int id;
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
}
