package com.evtedor.livescores.data.entities.football.player;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

/**
 * A top player of a competition or team with his figure.
 */
public class TopPlayerCompetition {
    @SerializedName("team") public Team team;
    @SerializedName("player") public Player player;
    /**
     * Rate is text; parse it before sorting or comparing numerically.
     */
    @SerializedName("rate") public String rate;
}
