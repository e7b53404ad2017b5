/*
 * Lists the statistic groups that StatCategory constants point to, with UNKNOWN as the fallback
 * group.
 */
package app.match.stats

enum class StatType {
    GENERAL_MATCH_AVERAGE,
    GENERAL_GAME_SINCE,
    GOAL_AVERAGE_GOALS,
    GOAL_PER_GAME,
    GOAL_TOP_SCORERS,
    RESULTS_AGAINST_TABLE_POSITION,
    RESULTS_FULL_TIME_OUTCOME,
    UNKNOWN,
}
