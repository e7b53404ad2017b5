/*
 * Kinds of betting statistics, with UNKNOWN as a catch-all value.
 */
package app.betting.stats.types

enum class StatsCategory {
    RESULTS_AGAINST_TABLE_POSITION,
    FULL_TIME_OUTCOME,
    AVERAGE_GOALS,
    GOALS_PER_GAME,
    TOP_SCORER,
    UNKNOWN
}
