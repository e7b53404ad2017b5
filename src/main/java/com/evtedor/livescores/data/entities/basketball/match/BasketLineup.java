/*
 * Gson model of the two basketball lineups, each a nested team object holding its players list; a
 * missing side or players key leaves that field null.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.player.BasketPlayers;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both lineups; A is home.
 */
public class BasketLineup {
    @SerializedName("lineup_team_a") public BasketLineupTeam lineupTeamA;
    @SerializedName("lineup_team_b") public BasketLineupTeam lineupTeamB;

    /** The players of one side. */
    public static class BasketLineupTeam {
        @SerializedName("players") public List<BasketPlayers> players;
    }
}
