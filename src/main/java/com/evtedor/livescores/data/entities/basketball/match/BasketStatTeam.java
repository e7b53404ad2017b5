package com.evtedor.livescores.data.entities.basketball.match;

import com.google.gson.annotations.SerializedName;

/**
 * One team statistic of a match for both teams.
 */
public class BasketStatTeam {
    @SerializedName("type") public String type;
    /**
     * Keys are team_avalue and team_bvalue, with no underscore before value.
     */
    @SerializedName("team_avalue") public int teamAValue;
    @SerializedName("team_bvalue") public int teamBValue;
}
