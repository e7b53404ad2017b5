/*
 * Supplies an ordered list of statistic groups: goal groups first, then results, then general
 * ones. UNKNOWN is left out. Each read of statTypes builds a new list.
 */
package app.match.stats

import app.match.stats.StatType.*

class StatTypeSelector {

    val statTypes: List<StatType>
        get() {
            return listOf(
                GOAL_AVERAGE_GOALS,
                GOAL_PER_GAME,
                GOAL_TOP_SCORERS,
                RESULTS_AGAINST_TABLE_POSITION,
                RESULTS_FULL_TIME_OUTCOME,
                GENERAL_MATCH_AVERAGE,
                GENERAL_GAME_SINCE,
            )
        }
}
