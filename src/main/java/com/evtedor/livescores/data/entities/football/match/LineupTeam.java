/*
 * Gson maps one side of a lineup: a formation string plus player and staff lists, each null if its
 * key is absent.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.player.Players;
import com.evtedor.livescores.data.entities.football.team.TeamStaff;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One side of a lineup: players, staff and formation.
 */
public class LineupTeam {
    @SerializedName("formation") public String formation;
    @SerializedName("players") public List<Players> players;
    @SerializedName("staff") public List<TeamStaff> staff;
}
