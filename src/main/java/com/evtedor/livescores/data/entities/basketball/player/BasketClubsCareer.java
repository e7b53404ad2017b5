/*
 * Gson maps one career stint of a basketball player onto these public fields: the team, a date
 * span, a type string and the per-season figures.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One club or national team in a player career.
 */
public class BasketClubsCareer {
    @SerializedName("team") public Team team;
    /**
     * Start and end stay raw strings; nothing here parses or checks them.
     */
    @SerializedName("start_date") public String startDate;
    @SerializedName("end_date") public String endDate;
    @SerializedName("type") public String type;
    @SerializedName("seasons") public List<BasketPlayerSeasons> seasons;
}
