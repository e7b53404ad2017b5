/*
 * Builds the row list for a match's team statistics page from season stat content and sends it,
 * with ads mixed in, toward the view. The apply... setters and applyListFilter only record the
 * chosen options and which stat types to show. Nothing is redrawn until displayTeamStats runs
 * again and reads all of that state plus matchContent. displayTeamStats walks the kept stat types
 * in order and gathers matching entries from the both-teams or single-team lists. Each group
 * becomes a section with a title or category filter row on top and an EmptyRow below. The finished
 * list goes through the ad row mapper before it is handed on as a TeamStatsViewUpdate.
 */
package app.match.teamstats

import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsSubtitleRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsTopGoalscorersRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCategoryFilterRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCompareRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatFilterRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericTitleRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import app.ads.AdRowMapper
import app.ads.PageAdName
import app.betting.stats.types.FullTimeResult
import app.betting.stats.types.HalfTimeResult
import app.betting.stats.types.ScoredConcededTotal
import app.betting.stats.types.ScoredOrConceded
import app.betting.stats.types.StatsCategory
import app.betting.stats.types.StatsFilter
import app.betting.stats.types.StatsPeriod
import app.content.mapper.ContentMapper
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.match.stats.StatCategory
import app.match.stats.StatType
import app.match.stats.StatTypeSelector
import app.match.stats.Venue
import app.network.factory.MatchTab
import app.network.factory.TabType

/**
 * Keeps the filter selections as mutable state, so one instance carries a user's choices across
 * repeated displayTeamStats calls. The selector supplies the default ordered stat types, and the
 * ad mapper decorates the final list.
 */
class TeamStatsPresenter(
    private val teamStatProvider: StatTypeSelector,
    private val adsWrapper: AdRowMapper<MatchTab>
) : BasePresenter<TeamStatsView>(), Presenter<TeamStatsView> {

    /**
     * Read only while the list is built. The home and away team names head the top-scorer groups,
     * and the match goes into the MatchTab given to the ad mapper. Set it before displayTeamStats,
     * or the empty match's values are used.
     */
    var matchContent: MatchContent = MatchContent.EMPTY_MATCH
    /**
     * Replaced only by a displayTeamStats call made while a view is attached; otherwise the
     * previous content stays.
     */
    var seasonTeamStat: SeasonTeamStatContent = SeasonTeamStatContent.EMPTY
    /**
     * Ordered stat types that displayTeamStats turns into sections. It starts as the selector's
     * full list and only applyListFilter narrows it.
     */
    private var teamStatTypes = teamStatProvider.statTypes

    /**
     * Each section reads one option: scoreFilter for average goals, goalMode for goals per game,
     * outcomeFilter for full-time outcome, positionFilter for table position and scorerFilter for
     * top scorers. The option's ordinal goes to that section's TeamStatCategoryFilterRow as the
     * selected index, so reordering an enum's constants changes which option the row marks as
     * chosen.
     */
    private var scoreFilter = ScoredOrConceded.SCORED
    private var goalMode: ScoredConcededTotal = ScoredConcededTotal.SCORED
    private var outcomeFilter: HalfTimeResult = HalfTimeResult.WIN
    private var positionFilter: FullTimeResult = FullTimeResult.WON
    private var scorerFilter: StatsPeriod = StatsPeriod.OVERALL

    /**
     * Stores the result option for the table-position section. Like the other setters below, it
     * changes no rows until displayTeamStats runs again.
     */
    fun applyFilter(filter: FullTimeResult) {
        positionFilter = filter
    }

    /**
     * Chooses which scorer category the top-scorer section keeps: OVERALL, FIRST or LAST maps to
     * the overall, first-goal or last-goal scorers category.
     */
    fun applyScorerFilter(filter: StatsPeriod) {
        scorerFilter = filter
    }

    fun applyScoreFilterFilter(filter: ScoredOrConceded) {
        scoreFilter = filter
    }

    fun applyGoalModeFilter(filter: ScoredConcededTotal) {
        goalMode = filter
    }

    fun applyOutcomeFilter(filter: HalfTimeResult) {
        outcomeFilter = filter
    }

    /**
     * Keeps the stat types of the chosen group, in the selector's order; ALL_STATS keeps them all.
     */
    fun applyListFilter(filter: StatsFilter) {
        // The three groups are fixed lists. ALL_STATS reads the selector's list as it is at the
        // time of the call.
        val kept = when (filter) {
            StatsFilter.ALL_STATS -> teamStatProvider.statTypes
            StatsFilter.GOAL_STATS -> listOf(StatType.GOAL_AVERAGE_GOALS, StatType.GOAL_PER_GAME, StatType.GOAL_TOP_SCORERS)
            StatsFilter.RESULTS_STATS -> listOf(StatType.RESULTS_AGAINST_TABLE_POSITION, StatType.RESULTS_FULL_TIME_OUTCOME)
            StatsFilter.GENERALS_STATS -> listOf(StatType.GENERAL_MATCH_AVERAGE, StatType.GENERAL_GAME_SINCE)
        }
        // Filtering the selector's list, rather than using kept directly, keeps the selector's
        // order and drops group members the selector does not offer. For example, if the selector
        // lacks GOAL_TOP_SCORERS, GOAL_STATS leaves only the other two goal types.
        teamStatTypes = teamStatProvider.statTypes.filter { it in kept }
    }

    /**
     * Rebuilds the whole page from the given content plus the current filters and stat types. When
     * no view is attached it does nothing, and the content is not stored either. The result is a
     * flat list of rows in display order: the fixed selector, a spacer, then one section for each
     * stat type that has something to show.
     */
    fun displayTeamStats(seasonTeamStatContent: SeasonTeamStatContent) {
        if (hasView()) {
            seasonTeamStat = seasonTeamStatContent
            // Typed as Any because it mixes unrelated row classes. It is cast to the marker type
            // only when handed to the ad mapper.
            val displayableItems: MutableList<Any> = mutableListOf()
            displayableItems.add(TeamStatFilterRow()) //Fixed top selector
            // Spacer between the fixed selector and the first section.
            displayableItems.add(EmptyRow())

            // Sections appear in teamStatTypes order, so the selector's order and applyListFilter
            // decide the page layout. Types without a branch reach the else and add nothing.
            for (statType in teamStatTypes) {
                when(statType) {
                    // The generic sections match an entry by the statType of its category, so
                    // every category belonging to GENERAL_MATCH_AVERAGE gets a row. An entry with
                    // a null category never matches.
                    StatType.GENERAL_MATCH_AVERAGE -> {
                        val bothTeamStats = seasonTeamStat.bothTeamsStatsContents
                        val filteredItems: MutableList<Any> = mutableListOf()

                        // A null list is skipped by the safe call, so the section stays empty and
                        // adds nothing.
                        bothTeamStats?.forEach { it ->
                            if (it.teamStatType?.statType == StatType.GENERAL_MATCH_AVERAGE) {
                                filteredItems.add(TeamStatGenericRow(it))
                            }
                        }
                        // The title and trailing spacer are added only when at least one row
                        // matched, so a stat type with no data leaves no trace on the page.
                        // Inserting at index 0 puts the title above rows that were collected in
                        // input order.
                        if (filteredItems.size > 0) {
                            filteredItems.add(0, TeamStatGenericTitleRow(R.string.match_averages, R.string.per_game))
                            filteredItems.add(EmptyRow())
                        }
                        displayableItems.addAll(filteredItems)
                    }
                    // Built the same way as the match-average section; only the statType matched
                    // and the title resources differ.
                    StatType.GENERAL_GAME_SINCE -> {
                        val bothTeamStats = seasonTeamStat.bothTeamsStatsContents
                        val filteredItems: MutableList<Any> = mutableListOf()

                        bothTeamStats?.forEach { it ->
                            if (it.teamStatType?.statType == StatType.GENERAL_GAME_SINCE) {
                                filteredItems.add(TeamStatGenericRow(it))
                            }
                        }
                        if (filteredItems.size > 0) {
                            filteredItems.add(0, TeamStatGenericTitleRow(R.string.game_since, 0))
                            filteredItems.add(EmptyRow())
                        }
                        displayableItems.addAll(filteredItems)
                    }
                    // This section and the filtered sections after it match exact categories, not
                    // statType. They show their filter row even when the selected option has no
                    // rows, as long as some option has data.
                    StatType.GOAL_AVERAGE_GOALS -> {
                        val bothTeamStats = seasonTeamStat.bothTeamsStatsContents
                        val filteredItems: MutableList<Any> = mutableListOf()
                        // true when the category has data for any filter option, so its filter row is still shown
                        var hasVisibilityData = false

                        bothTeamStats?.forEach { it ->
                            if ((it.teamStatType == StatCategory.GOAL_AVERAGE_GOALS_SCORED)
                                || (it.teamStatType == StatCategory.GOAL_AVERAGE_GOALS_CONCEDED)) {
                                hasVisibilityData = true
                            }

                            // Only SCORED and CONCEDED are tested here. Any other scoreFilter
                            // value adds no rows but still leaves the filter row visible when data
                            // exists.
                            if (scoreFilter == ScoredOrConceded.SCORED) {
                                if (it.teamStatType == StatCategory.GOAL_AVERAGE_GOALS_SCORED) {
                                    // Goal averages use the compare-row layout, drawn as plain
                                    // rows (isCard = false).
                                    filteredItems.add(TeamStatCompareRow(it, isCard = false))
                                    hasVisibilityData = true
                                }
                            } else if (scoreFilter == ScoredOrConceded.CONCEDED) {
                                if (it.teamStatType == StatCategory.GOAL_AVERAGE_GOALS_CONCEDED) {
                                    filteredItems.add(TeamStatCompareRow(it, isCard = false))
                                    hasVisibilityData = true
                                }
                            }
                        }
                        // Worked case: scoreFilter is CONCEDED and the data holds only
                        // GOAL_AVERAGE_GOALS_SCORED. No rows match, but hasVisibilityData is true,
                        // so the section becomes [filter row, EmptyRow] and the user can switch
                        // back to SCORED.
                        if ((filteredItems.size > 0) || hasVisibilityData) {
                            // The ordinal marks the selected option in the row, and the
                            // StatsCategory tells the row which option set it belongs to.
                            filteredItems.add(0, TeamStatCategoryFilterRow(scoreFilter.ordinal, StatsCategory.AVERAGE_GOALS ))
                            filteredItems.add(EmptyRow())
                        }
                        displayableItems.addAll(filteredItems)
                    }
                    // The first list below is the union of the three option lists, so any
                    // goals-per-game entry keeps the filter row visible. goalMode then picks which
                    // of those entries become rows.
                    StatType.GOAL_PER_GAME -> {
                        val bothTeamStats = seasonTeamStat.bothTeamsStatsContents
                        val filteredItems: MutableList<Any> = mutableListOf()
                        var hasVisibilityData = false

                        bothTeamStats?.forEach { it ->
                            if (it.teamStatType in listOf(
                                    StatCategory.GOAL_SCORED_PER_GAME_COUNT_0,
                                    StatCategory.GOAL_SCORED_PER_GAME_COUNT_1,
                                    StatCategory.GOAL_SCORED_PER_GAME_COUNT_2,
                                    StatCategory.GOAL_SCORED_PER_GAME_COUNT_3,
                                    StatCategory.GOAL_SCORED_PER_GAME_COUNT_4_PLUS,
                                    StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_0,
                                    StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_1,
                                    StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_2,
                                    StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_3,
                                    StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_4_PLUS,
                                    StatCategory.GOAL_IN_GAME_COUNT_0,
                                    StatCategory.GOAL_IN_GAME_COUNT_1,
                                    StatCategory.GOAL_IN_GAME_COUNT_2,
                                    StatCategory.GOAL_IN_GAME_COUNT_3,
                                    StatCategory.GOAL_IN_GAME_COUNT_4,
                                    StatCategory.GOAL_IN_GAME_COUNT_5,
                                    StatCategory.GOAL_IN_GAME_COUNT_6_PLUS
                                )
                            ) {
                                hasVisibilityData = true
                            }

                            // Worked case: goalMode is TOTAL, with entries GOAL_IN_GAME_COUNT_0
                            // and GOAL_SCORED_PER_GAME_COUNT_2. That yields one row, for the
                            // count-0 entry; the scored entry only sets hasVisibilityData.
                            if (goalMode == ScoredConcededTotal.SCORED) {
                                if (it.teamStatType in listOf(
                                        StatCategory.GOAL_SCORED_PER_GAME_COUNT_0,
                                        StatCategory.GOAL_SCORED_PER_GAME_COUNT_1,
                                        StatCategory.GOAL_SCORED_PER_GAME_COUNT_2,
                                        StatCategory.GOAL_SCORED_PER_GAME_COUNT_3,
                                        StatCategory.GOAL_SCORED_PER_GAME_COUNT_4_PLUS
                                )) {
                                    // Rows follow the input order of the entries, not the count
                                    // order of the lists.
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            } else if (goalMode == ScoredConcededTotal.CONCEDED) {
                                if (it.teamStatType in listOf(
                                        StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_0,
                                        StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_1,
                                        StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_2,
                                        StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_3,
                                        StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_4_PLUS
                                    )) {
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            } else if (goalMode == ScoredConcededTotal.TOTAL) {
                                if (it.teamStatType in listOf(
                                        StatCategory.GOAL_IN_GAME_COUNT_0,
                                        StatCategory.GOAL_IN_GAME_COUNT_1,
                                        StatCategory.GOAL_IN_GAME_COUNT_2,
                                        StatCategory.GOAL_IN_GAME_COUNT_3,
                                        StatCategory.GOAL_IN_GAME_COUNT_4,
                                        StatCategory.GOAL_IN_GAME_COUNT_5,
                                        StatCategory.GOAL_IN_GAME_COUNT_6_PLUS
                                    )) {
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            }
                        }
                        if ((filteredItems.size > 0) || hasVisibilityData) {
                            filteredItems.add(0, TeamStatCategoryFilterRow(goalMode.ordinal, StatsCategory.GOALS_PER_GAME ))
                            filteredItems.add(EmptyRow())
                        }
                        displayableItems.addAll(filteredItems)
                    }
                    // Top scorers come from the single-team list and are grouped under a subtitle
                    // for each side.
                    StatType.GOAL_TOP_SCORERS -> {
                        val singleTeamStats = seasonTeamStat.singleTeamsStatsContents
                        val filteredItems: MutableList<Any> = mutableListOf()
                        var hasVisibilityData = false
                        // Separate running positions for each team. Each starts at 1 and advances
                        // after every row of its side, so numbering follows input order within a
                        // team.
                        var homeStat = 1
                        var awayStat = 1
                        // isFirst records that the home subtitle has been added, and isLast does
                        // the same for the away subtitle.
                        var isFirst = false
                        var isLast = false

                        singleTeamStats?.forEach { it ->
                            if (it.teamStatType in listOf(
                                    StatCategory.GOAL_TOP_GOALS_SCORERS,
                                    StatCategory.GOAL_TOP_FIRST_GOALS_SCORERS,
                                    StatCategory.GOAL_TOP_LAST_GOALS_SCORERS
                                )
                            ) {
                                hasVisibilityData = true
                            }

                            // && binds tighter than ||, so this reads as three alternatives, each
                            // pairing one scorerFilter option with its category. An entry passes
                            // only when its category matches the selected period.
                            if ((scorerFilter == StatsPeriod.OVERALL)
                                && ((it.teamStatType == StatCategory.GOAL_TOP_GOALS_SCORERS)
                                ) || ((scorerFilter == StatsPeriod.FIRST)
                                    && ((it.teamStatType == StatCategory.GOAL_TOP_FIRST_GOALS_SCORERS)
                                    )) || ((scorerFilter == StatsPeriod.LAST)
                                    && ((it.teamStatType == StatCategory.GOAL_TOP_LAST_GOALS_SCORERS)
                                )) ){

                                // Rows are appended in input order, with a subtitle only before
                                // the first row of each side. Each team appears as one block only
                                // when the input lists that team's entries together; for example,
                                // home, away, home gives [home title, 1, away title, 1, 2].
                                // Entries that are neither HOME nor AWAY pass the filter but add
                                // no row.
                                if (it.teamDescription == Venue.HOME) {
                                    //header
                                    if (isFirst == false) {
                                        // The header text comes from matchContent, so it shows the
                                        // empty match's name if matchContent was never set.
                                        filteredItems.add(MatchTeamsStatsSubtitleRow(matchContent.homeTeamName))
                                        isFirst = true
                                    }
                                    // isCard = false is passed for every scorer row, including the
                                    // final one for each team.
                                    filteredItems.add(MatchTeamsStatsTopGoalscorersRow(isCard = false, position = homeStat++, teamStatContent = it))
                                }
                                if (it.teamDescription == Venue.AWAY) {
                                    //header
                                    if (isLast == false) {
                                        // The away header is likewise taken from matchContent.
                                        filteredItems.add(MatchTeamsStatsSubtitleRow(matchContent.awayTeamName))
                                        isLast = true
                                    }
                                    filteredItems.add(MatchTeamsStatsTopGoalscorersRow(isCard = false, position = awayStat++, teamStatContent = it))
                                }
                            }
                        }
                        // The filter row is inserted above both team subtitles, and the spacer
                        // closes the whole section.
                        if ((filteredItems.size > 0) || hasVisibilityData) {
                            filteredItems.add(0, TeamStatCategoryFilterRow(scorerFilter.ordinal, StatsCategory.TOP_SCORER ))
                            filteredItems.add(EmptyRow())
                        }
                        displayableItems.addAll(filteredItems)
                    }
                    // Each outcome option selects the three categories for one half-time state.
                    // The order of these lists does not set the row order, which follows the
                    // input.
                    StatType.RESULTS_FULL_TIME_OUTCOME -> {
                        val bothTeamStats = seasonTeamStat.bothTeamsStatsContents
                        val filteredItems: MutableList<Any> = mutableListOf()
                        var hasVisibilityData = false

                        bothTeamStats?.forEach { it ->
                            if (it.teamStatType in listOf(
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_WIN,
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_DRAW,
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_LOST,
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_WIN,
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_DRAW,
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_LOST,
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_WIN,
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_DRAW,
                                    StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_LOST,
                                )
                            ) {
                                hasVisibilityData = true
                            }

                            // Worked case: outcomeFilter DRAW keeps only the three
                            // DRAWING_AT_HALFTIME categories, and LOSS keeps the LOSING ones.
                            // Entries of the other states only keep the filter row visible.
                            if (outcomeFilter == HalfTimeResult.WIN) {
                                if (it.teamStatType in listOf(
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_WIN,
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_DRAW,
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_LOST,
                                    )
                                ) {
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            } else if (outcomeFilter == HalfTimeResult.DRAW) {
                                if (it.teamStatType in listOf(
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_WIN,
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_DRAW,
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_LOST,
                                    )) {
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            } else  if (outcomeFilter == HalfTimeResult.LOSS) {
                                if (it.teamStatType in listOf(
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_WIN,
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_DRAW,
                                        StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_LOST,
                                    )) {
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            }
                        }
                        if ((filteredItems.size > 0) || hasVisibilityData) {
                            // outcomeFilter.ordinal becomes the selected index, as in the other
                            // filtered sections.
                            filteredItems.add(0, TeamStatCategoryFilterRow(outcomeFilter.ordinal, StatsCategory.FULL_TIME_OUTCOME ))
                            filteredItems.add(EmptyRow())
                        }
                        displayableItems.addAll(filteredItems)
                    }
                    // The table-position categories come in several range splits for each result.
                    // Every split of the chosen result is kept, so rows for whichever splits
                    // appear in the data are shown together.
                    StatType.RESULTS_AGAINST_TABLE_POSITION -> {
                        val bothTeamStats = seasonTeamStat.bothTeamsStatsContents
                        val filteredItems: MutableList<Any> = mutableListOf()
                        var hasVisibilityData = false

                        bothTeamStats?.forEach { it ->
                            if (it.teamStatType in listOf(
                                    //WON
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_4,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_5_9,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_10_14,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_15_18,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_5,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_6_10,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_11_15,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_16_20,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_6,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_7_12,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_13_18,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_19_24,
                                    //DRAW
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_4,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_5_9,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_10_14,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_15_18,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_5,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_6_10,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_11_15,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_16_20,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_6,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_7_12,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_13_18,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_19_24,
                                    //LOSS
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_4,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_5_9,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_10_14,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_15_18,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_5,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_6_10,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_11_15,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_16_20,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_6,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_7_12,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_13_18,
                                    StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_19_24,
                                )
                            ) {
                                hasVisibilityData = true
                            }

                            // positionFilter picks WON, DRAW or LOSS. Entries for the other two
                            // results add no rows but keep the filter row visible.
                            if (positionFilter == FullTimeResult.WON) {
                                if (it.teamStatType in listOf(
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_4,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_5_9,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_10_14,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_15_18,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_5,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_6_10,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_11_15,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_16_20,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_6,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_7_12,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_13_18,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_19_24,
                                    )) {
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            } else if (positionFilter == FullTimeResult.DRAW) {
                                if (it.teamStatType in listOf(
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_4,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_5_9,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_10_14,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_15_18,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_5,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_6_10,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_11_15,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_16_20,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_6,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_7_12,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_13_18,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_19_24,
                                    )) {
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            } else  if (positionFilter == FullTimeResult.LOSS) {
                                if (it.teamStatType in listOf(
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_4,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_5_9,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_10_14,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_15_18,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_5,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_6_10,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_11_15,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_16_20,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_6,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_7_12,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_13_18,
                                        StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_19_24,
                                    )) {
                                    filteredItems.add(TeamStatGenericRow(it))
                                }
                            }
                        }
                        if ((filteredItems.size > 0) || hasVisibilityData) {
                            // The filter row and spacer frame the section even when the chosen
                            // result has no rows.
                            filteredItems.add(0, TeamStatCategoryFilterRow(positionFilter.ordinal, StatsCategory.RESULTS_AGAINST_TABLE_POSITION ))
                            filteredItems.add(EmptyRow())
                        }
                        displayableItems.addAll(filteredItems)
                    }
                    else -> {}
                }
            }
            // Ad placement name for this page, passed to the mapper together with the match tab.
            val adInfo = PageAdName("livescores_paper_teams_stats")
            // Wraps the current matchContent with TabType.OTHER for the ad mapper.
            val matchTab = MatchTab(matchContent, TabType.OTHER)
            // The cast changes only the static type the mapper sees; the elements are the rows
            // built above. The mapper's result, not the plain list, is wrapped in
            // TeamStatsViewUpdate and passed with this presenter to ContentMapper.invokeIfPresent.
            ContentMapper.invokeIfPresent(this, TeamStatsViewUpdate(adsWrapper.mapAds(adInfo, matchTab, displayableItems as List<app.matchdetail.nav.ViewMarker>)))
        }
    }
}
