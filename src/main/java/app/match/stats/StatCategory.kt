/*
 * Ties each football statistic to the group it belongs to (a StatType) and to a string resource
 * used as its label. The constants are arranged in blocks by group, and many constants share one
 * label: zero_goal, for example, labels three different constants. Because of that, only the
 * constant itself says which statistic is meant, and the label does not. isTopScorers is a
 * ready-made test for the three top-scorer constants. UNKNOWN is the fallback, paired with
 * StatType.UNKNOWN and an empty label taken from a separate resource set.
 */
package app.match.stats

import androidx.annotation.StringRes
import app.match.stats.StatType.*
import com.mibefen.sdk.R as MibeFenR
import com.nornera.dependency.ads.R

enum class StatCategory(val statType: StatType, @StringRes val labelResId: Int) {
    // GENERAL_MATCH_AVERAGE
    GENERAL_MATCH_AVERAGE_SHOTS_PER_GAME(GENERAL_MATCH_AVERAGE, R.string.shots_upper),
    GENERAL_MATCH_AVERAGE_CORNERS_PER_GAME(GENERAL_MATCH_AVERAGE, R.string.corners),
    GENERAL_MATCH_AVERAGE_OFFSIDES_PER_GAME(GENERAL_MATCH_AVERAGE, R.string.offside),
    GENERAL_MATCH_AVERAGE_FOULS_PER_GAME(GENERAL_MATCH_AVERAGE, R.string.fouls),

    // GENERAL_GAME_SINCE
    GENERAL_GAME_SINCE_DRAW(GENERAL_GAME_SINCE, R.string.draw_up),
    GENERAL_GAME_SINCE_LOSS(GENERAL_GAME_SINCE, R.string.loss_up),
    GENERAL_GAME_SINCE_WON(GENERAL_GAME_SINCE, R.string.won_up),
    GENERAL_GAME_SINCE_LAST_NULL_DRAW(GENERAL_GAME_SINCE, R.string.null_null_draw),
    GENERAL_GAME_SINCE_RED_CARD(GENERAL_GAME_SINCE, R.string.red_cards),
    GENERAL_GAME_SINCE_CLEAN_SHEET(GENERAL_GAME_SINCE, R.string.clean_sheet),
    GENERAL_GAME_SINCE_FAILED_TO_SCORE(GENERAL_GAME_SINCE, R.string.failed_to_score),
    GENERAL_GAME_SINCE_PENALTY_CONCEDED(GENERAL_GAME_SINCE, R.string.penalty_conceded),
    GENERAL_GAME_SINCE_PENALTY_WON(GENERAL_GAME_SINCE, R.string.penalty_won),

    // GOAL_AVERAGE_GOALS
    GOAL_AVERAGE_GOALS_SCORED(GOAL_AVERAGE_GOALS, R.string.scored),
    GOAL_AVERAGE_GOALS_CONCEDED(GOAL_AVERAGE_GOALS, R.string.conceded),

    // GOAL_PER_GAME
    GOAL_SCORED_PER_GAME_COUNT_0(GOAL_PER_GAME, R.string.zero_goal),
    GOAL_SCORED_PER_GAME_COUNT_1(GOAL_PER_GAME, R.string.one_goal),
    GOAL_SCORED_PER_GAME_COUNT_2(GOAL_PER_GAME, R.string.two_goal),
    GOAL_SCORED_PER_GAME_COUNT_3(GOAL_PER_GAME, R.string.three_goal),
    GOAL_SCORED_PER_GAME_COUNT_4_PLUS(GOAL_PER_GAME, R.string.four_goal_plus),
    GOAL_CONCEDED_PER_GAME_COUNT_0(GOAL_PER_GAME, R.string.zero_goal),
    GOAL_CONCEDED_PER_GAME_COUNT_1(GOAL_PER_GAME, R.string.one_goal),
    GOAL_CONCEDED_PER_GAME_COUNT_2(GOAL_PER_GAME, R.string.two_goal),
    GOAL_CONCEDED_PER_GAME_COUNT_3(GOAL_PER_GAME, R.string.three_goal),
    GOAL_CONCEDED_PER_GAME_COUNT_4_PLUS(GOAL_PER_GAME, R.string.four_goal_plus),
    /**
     * The in-game set runs further, with seven constants from 0 to 5 and then 6_PLUS. At 4 it uses
     * four_goal instead of four_goal_plus, because here 4 is a single value and not the top
     * bucket.
     */
    GOAL_IN_GAME_COUNT_0(GOAL_PER_GAME, R.string.zero_goal),
    GOAL_IN_GAME_COUNT_1(GOAL_PER_GAME, R.string.one_goal),
    GOAL_IN_GAME_COUNT_2(GOAL_PER_GAME, R.string.two_goal),
    GOAL_IN_GAME_COUNT_3(GOAL_PER_GAME, R.string.three_goal),
    GOAL_IN_GAME_COUNT_4(GOAL_PER_GAME, R.string.four_goal),
    GOAL_IN_GAME_COUNT_5(GOAL_PER_GAME, R.string.five_goal),
    GOAL_IN_GAME_COUNT_6_PLUS(GOAL_PER_GAME, R.string.six_goal_plus),

    // GOAL_TOP_SCORERS
    GOAL_TOP_GOALS_SCORERS(GOAL_TOP_SCORERS, R.string.top_goalscorers),
    GOAL_TOP_FIRST_GOALS_SCORERS(GOAL_TOP_SCORERS, R.string.first_goalscorers),
    GOAL_TOP_LAST_GOALS_SCORERS(GOAL_TOP_SCORERS, R.string.last_goalscorers),

    // RESULTS_AGAINST_TABLE_POSITION
    // Team won against
    RESULTS_AGAINST_TABLE_POSITION_WON_1_4(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_four),
    RESULTS_AGAINST_TABLE_POSITION_WON_5_9(RESULTS_AGAINST_TABLE_POSITION, R.string.five_to_nine),
    RESULTS_AGAINST_TABLE_POSITION_WON_10_14(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.ten_to_fourteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_WON_15_18(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.fifteen_to_eighteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_WON_1_5(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_five),
    RESULTS_AGAINST_TABLE_POSITION_WON_6_10(RESULTS_AGAINST_TABLE_POSITION, R.string.six_to_ten),
    RESULTS_AGAINST_TABLE_POSITION_WON_11_15(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.eleven_to_fifteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_WON_16_20(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.sixteen_to_twenty
    ),
    RESULTS_AGAINST_TABLE_POSITION_WON_1_6(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_six),
    RESULTS_AGAINST_TABLE_POSITION_WON_7_12(RESULTS_AGAINST_TABLE_POSITION, R.string.seven_to_twelve),
    RESULTS_AGAINST_TABLE_POSITION_WON_13_18(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.thirteen_to_eighteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_WON_19_24(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.nineteen_to_twentyfour
    ),

    // Team draws against
    RESULTS_AGAINST_TABLE_POSITION_DRAW_1_4(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_four),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_5_9(RESULTS_AGAINST_TABLE_POSITION, R.string.five_to_nine),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_10_14(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.ten_to_fourteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_15_18(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.fifteen_to_eighteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_1_5(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_five),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_6_10(RESULTS_AGAINST_TABLE_POSITION, R.string.six_to_ten),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_11_15(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.eleven_to_fifteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_16_20(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.sixteen_to_twenty
    ),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_1_6(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_six),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_7_12(RESULTS_AGAINST_TABLE_POSITION, R.string.seven_to_twelve),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_13_18(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.thirteen_to_eighteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_DRAW_19_24(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.nineteen_to_twentyfour
    ),

    // Team lost against
    RESULTS_AGAINST_TABLE_POSITION_LOST_1_4(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_four),
    RESULTS_AGAINST_TABLE_POSITION_LOST_5_9(RESULTS_AGAINST_TABLE_POSITION, R.string.five_to_nine),
    RESULTS_AGAINST_TABLE_POSITION_LOST_10_14(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.ten_to_fourteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_LOST_15_18(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.fifteen_to_eighteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_LOST_1_5(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_five),
    RESULTS_AGAINST_TABLE_POSITION_LOST_6_10(RESULTS_AGAINST_TABLE_POSITION, R.string.six_to_ten),
    RESULTS_AGAINST_TABLE_POSITION_LOST_11_15(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.eleven_to_fifteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_LOST_16_20(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.sixteen_to_twenty
    ),
    RESULTS_AGAINST_TABLE_POSITION_LOST_1_6(RESULTS_AGAINST_TABLE_POSITION, R.string.one_to_six),
    RESULTS_AGAINST_TABLE_POSITION_LOST_7_12(RESULTS_AGAINST_TABLE_POSITION, R.string.seven_to_twelve),
    RESULTS_AGAINST_TABLE_POSITION_LOST_13_18(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.thirteen_to_eighteen
    ),
    RESULTS_AGAINST_TABLE_POSITION_LOST_19_24(
        RESULTS_AGAINST_TABLE_POSITION,
        R.string.nineteen_to_twentyfour
    ),

    // RESULTS_FULL_TIME_OUTCOME
    RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_WIN(
        RESULTS_FULL_TIME_OUTCOME,
        R.string.won_up
    ),
    RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_DRAW(
        RESULTS_FULL_TIME_OUTCOME,
        R.string.draw_up
    ),
    RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_LOST(
        RESULTS_FULL_TIME_OUTCOME,
        R.string.loss_up
    ),
    RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_WIN(
        RESULTS_FULL_TIME_OUTCOME,
        R.string.won_up
    ),
    RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_DRAW(
        RESULTS_FULL_TIME_OUTCOME,
        R.string.draw_up
    ),
    RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_LOST(
        RESULTS_FULL_TIME_OUTCOME,
        R.string.loss_up
    ),
    RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_WIN(RESULTS_FULL_TIME_OUTCOME, R.string.won_up),
    RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_DRAW(RESULTS_FULL_TIME_OUTCOME, R.string.draw_up),
    RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_LOST(RESULTS_FULL_TIME_OUTCOME, R.string.loss_up),

    /**
     * The fallback label comes from the MibeFen resources, not the app's own R.
     */
    UNKNOWN(StatType.UNKNOWN, MibeFenR.string.empty);

    /**
     * Compares against three named constants rather than checking statType. Any new top-scorer
     * constant has to be added here as well. For the current constants the result matches statType
     * == GOAL_TOP_SCORERS: GOAL_TOP_LAST_GOALS_SCORERS gives true and GOAL_AVERAGE_GOALS_SCORED
     * gives false.
     */
    val isTopScorers: Boolean
        get() = this == GOAL_TOP_FIRST_GOALS_SCORERS
                || this == GOAL_TOP_LAST_GOALS_SCORERS
                || this == GOAL_TOP_GOALS_SCORERS
}
