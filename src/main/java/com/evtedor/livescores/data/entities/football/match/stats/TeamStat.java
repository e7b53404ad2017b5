package com.evtedor.livescores.data.entities.football.match.stats;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A labelled group of statistics for both teams.
 */
public class TeamStat {
    @SerializedName("label") public String label;
    /**
     * Either side may be null; both share the same TeamStats shape.
     */
    @SerializedName("home_team") public TeamStats homeTeam;
    @SerializedName("away_team") public TeamStats awayTeam;

    /** Statistics of one team. */
    public static class TeamStats {
        @SerializedName("stats") public List<Stat> stats;
    }
}
