/*
 * Gson maps the teams of an area or competition for an explore list.
 */
package com.evtedor.livescores.data.entities.shared.explore;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Teams of an area or competition.
 */
public class DataExploreTeamsList {
    @SerializedName("team_list") public List<Team> teamList;
}
