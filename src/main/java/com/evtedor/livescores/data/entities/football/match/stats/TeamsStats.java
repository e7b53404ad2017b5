/*
 * Gson maps the team season statistics into three section objects, each holding named lists of
 * TeamStat; every TeamStat pairs a label with home and away Stat lists.
 */
package com.evtedor.livescores.data.entities.football.match.stats;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Season statistics of both teams, by section.
 */
public class TeamsStats {
    @SerializedName("general_stats") public GeneralStats generalStats;
    @SerializedName("goal_stats") public GoalStats goalStats;
    @SerializedName("results_stats") public ResultsStats resultsStats;

    /** Match averages and games since. */
    public static class GeneralStats {
        /**
         * Every list across the three sections shares the TeamStat shape; only the JSON key
         * differs.
         */
        @SerializedName("match_average") public List<TeamStat> matchAverage;
        @SerializedName("game_since") public List<TeamStat> gameSince;
    }

    /** Goal figures and top scorers. */
    public static class GoalStats {
        @SerializedName("average_goals") public List<TeamStat> averageGoals;
        @SerializedName("goals_per_game") public List<TeamStat> goalsPerGame;
        @SerializedName("top_goal_scores") public List<TeamStat> topGoalScores;
    }

    /** Results by opponent and outcome. */
    public static class ResultsStats {
        /**
         * The key must match exactly; Gson skips unknown keys without error, so a typo would leave
         * this list null.
         */
        @SerializedName("results_against_table_position") public List<TeamStat> resultsAgainstTablePosition;
        @SerializedName("full_time_outcome") public List<TeamStat> fullTimeOutcome;
    }
}
