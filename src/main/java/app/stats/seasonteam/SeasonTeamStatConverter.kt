/*
 * Turns a season statistics payload for two teams into display content. Each raw stat gets a
 * category, worked out from its section label and stat name, and a home or away venue. convert
 * collects the seven stat sections into one flat list through convertTeamStats, which calls
 * createStatContent once per stat, and then regroups that list. Categories other than the
 * top-scorer ones become home/away pairs, while top-scorer entries are passed on as a flat list.
 * The class keeps no state between calls besides the injected player mapper.
 */
package app.stats.seasonteam

import app.cache.source.PlayerMapper
import app.functional.Converter
import app.match.stats.StatCategory
import app.match.stats.Venue
import com.evtedor.livescores.data.entities.football.match.stats.Stat
import com.evtedor.livescores.data.entities.football.match.stats.TeamStat
import com.evtedor.livescores.data.entities.football.match.stats.TeamsStats
import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent

/**
 * Implements the Converter contract for TeamsStats; within this class playerConverter is used only
 * to map the player attached to each stat.
 */
class SeasonTeamStatConverter(
        @JvmField val playerConverter: PlayerMapper
) : Converter<TeamsStats, SeasonTeamStatContent> {

    // Maps the section label and the stat name to a stat category.
    fun createStatContent(venue: Venue, label: String, stat: Stat): TeamStatContent {
        // The when takes the first branch whose label and name substring tests both pass, so
        // branch order settles overlaps. String.contains is case-sensitive, and a stat that
        // matches nothing is kept as UNKNOWN rather than dropped.
        val name = stat.name
        val type = when{
            label.contains("Match Averages") && name.contains("Ave_shots_per_game") -> StatCategory.GENERAL_MATCH_AVERAGE_SHOTS_PER_GAME
            label.contains("Match Averages") && name.contains("Ave_corners_per_game") -> StatCategory.GENERAL_MATCH_AVERAGE_CORNERS_PER_GAME
            label.contains("Match Averages") && name.contains("Ave_offsides_per_game") -> StatCategory.GENERAL_MATCH_AVERAGE_OFFSIDES_PER_GAME
            label.contains("Match Averages") && name.contains("Ave_fouls_per_game") -> StatCategory.GENERAL_MATCH_AVERAGE_FOULS_PER_GAME
            label.contains("Games since...") && name.contains("Draw") && !name.contains("NilNilDraw") -> StatCategory.GENERAL_GAME_SINCE_DRAW
            label.contains("Games since...") && name.contains("Win") -> StatCategory.GENERAL_GAME_SINCE_WON
            label.contains("Games since...") && name.contains("Loss") -> StatCategory.GENERAL_GAME_SINCE_LOSS
            // Any name containing "NilNilDraw" also contains "Draw", so the "Draw" branch above
            // excludes it.
            label.contains("Games since...") && name.contains("NilNilDraw") -> StatCategory.GENERAL_GAME_SINCE_LAST_NULL_DRAW
            label.contains("Games since...") && name.contains("RedCard") -> StatCategory.GENERAL_GAME_SINCE_RED_CARD
            label.contains("Games since...") && name.contains("CleanSheet") -> StatCategory.GENERAL_GAME_SINCE_CLEAN_SHEET
            label.contains("Games since...") && name.contains("FailedToScore") -> StatCategory.GENERAL_GAME_SINCE_FAILED_TO_SCORE
            label.contains("Games since...") && name.contains("PenaltyConceded") -> StatCategory.GENERAL_GAME_SINCE_PENALTY_CONCEDED
            label.contains("Games since...") && name.contains("PenaltyWon") -> StatCategory.GENERAL_GAME_SINCE_PENALTY_WON
            // The "Match Averages" label also feeds the four general averages above, so goal
            // averages are told apart only by their name; a name containing "Ave_goals_scored"
            // reaches this branch because none of the earlier average names match it.
            label.contains("Match Averages") && name.contains("Ave_goals_scored") -> StatCategory.GOAL_AVERAGE_GOALS_SCORED
            label.contains("Match Averages") && name.contains("Ave_goals_conceded_per_game") -> StatCategory.GOAL_AVERAGE_GOALS_CONCEDED
            // Scored, conceded and overall goal counts share the same Goal_Count_ names, so the
            // label alone picks the group. "Goals per game" is not a substring of "Goals scored
            // per game" or "Goals conceded per game", so these three groups never overlap.
            label.contains("Goals scored per game") && name.contains("Goal_Count_0") -> StatCategory.GOAL_SCORED_PER_GAME_COUNT_0
            label.contains("Goals scored per game") && name.contains("Goal_Count_1") -> StatCategory.GOAL_SCORED_PER_GAME_COUNT_1
            label.contains("Goals scored per game") && name.contains("Goal_Count_2") -> StatCategory.GOAL_SCORED_PER_GAME_COUNT_2
            label.contains("Goals scored per game") && name.contains("Goal_Count_3") -> StatCategory.GOAL_SCORED_PER_GAME_COUNT_3
            label.contains("Goals scored per game") && name.contains("Goal_Count_4_plus") -> StatCategory.GOAL_SCORED_PER_GAME_COUNT_4_PLUS
            label.contains("Goals conceded per game") && name.contains("Goal_Count_0") -> StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_0
            label.contains("Goals conceded per game") && name.contains("Goal_Count_1") -> StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_1
            label.contains("Goals conceded per game") && name.contains("Goal_Count_2") -> StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_2
            label.contains("Goals conceded per game") && name.contains("Goal_Count_3") -> StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_3
            label.contains("Goals conceded per game") && name.contains("Goal_Count_4_plus") -> StatCategory.GOAL_CONCEDED_PER_GAME_COUNT_4_PLUS
            label.contains("Goals per game") && name.contains("Goal_Count_0") -> StatCategory.GOAL_IN_GAME_COUNT_0
            label.contains("Goals per game") && name.contains("Goal_Count_1") -> StatCategory.GOAL_IN_GAME_COUNT_1
            label.contains("Goals per game") && name.contains("Goal_Count_2") -> StatCategory.GOAL_IN_GAME_COUNT_2
            label.contains("Goals per game") && name.contains("Goal_Count_3") -> StatCategory.GOAL_IN_GAME_COUNT_3
            // Any name in this group containing "Goal_Count_4" stops here, ahead of the 5 and
            // 6_plus branches below.
            label.contains("Goals per game") && name.contains("Goal_Count_4") -> StatCategory.GOAL_IN_GAME_COUNT_4
            label.contains("Goals per game") && name.contains("Goal_Count_5") -> StatCategory.GOAL_IN_GAME_COUNT_5
            label.contains("Goals per game") && name.contains("Goal_Count_6_plus") -> StatCategory.GOAL_IN_GAME_COUNT_6_PLUS
            // Scorer categories are chosen by label alone, so every stat under such a label lands
            // here whatever its name; convert keeps these entries unpaired.
            label.contains("Top Goalscorers") -> StatCategory.GOAL_TOP_GOALS_SCORERS
            label.contains("First Goal Scorer") -> StatCategory.GOAL_TOP_FIRST_GOALS_SCORERS
            label.contains("Last Goal Scorer") -> StatCategory.GOAL_TOP_LAST_GOALS_SCORERS
            // The name suffixes give three sets of four position bands, ending at 18, 20 and 24.
            // No suffix is a substring of another, so the order within each group does not matter.
            // Because "won" is lowercase, a label such as "Winning at HT" does not reach these
            // branches.
            label.contains("won") && name.contains("Results_Win_1_4") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_4
            label.contains("won") && name.contains("Results_Win_5_9") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_5_9
            label.contains("won") && name.contains("Results_Win_10_14") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_10_14
            label.contains("won") && name.contains("Results_Win_15_18") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_15_18
            label.contains("won") && name.contains("Results_Win_1_5") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_5
            label.contains("won") && name.contains("Results_Win_6_10") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_6_10
            label.contains("won") && name.contains("Results_Win_11_15") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_11_15
            label.contains("won") && name.contains("Results_Win_16_20") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_16_20


            label.contains("won") && name.contains("Results_Win_1_6") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_1_6
            label.contains("won") && name.contains("Results_Win_7_12") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_7_12
            label.contains("won") && name.contains("Results_Win_13_18") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_13_18
            label.contains("won") && name.contains("Results_Win_19_24") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_WON_19_24
            label.contains("draw") && name.contains("Results_Draw_1_4") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_4
            label.contains("draw") && name.contains("Results_Draw_5_9") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_5_9
            label.contains("draw") && name.contains("Results_Draw_10_14") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_10_14
            label.contains("draw") && name.contains("Results_Draw_15_18") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_15_18
            label.contains("draw") && name.contains("Results_Draw_1_5") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_5
            label.contains("draw") && name.contains("Results_Draw_6_10") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_6_10
            label.contains("draw") && name.contains("Results_Draw_11_15") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_11_15
            label.contains("draw") && name.contains("Results_Draw_16_20") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_16_20

            label.contains("draw") && name.contains("Results_Draw_1_6") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_6
            label.contains("draw") && name.contains("Results_Draw_7_12") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_7_12
            label.contains("draw") && name.contains("Results_Draw_13_18") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_13_18
            label.contains("draw") && name.contains("Results_Draw_19_24") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_DRAW_19_24
            label.contains("lost") && name.contains("Results_Lost_1_4") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_4
            label.contains("lost") && name.contains("Results_Lost_5_9") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_5_9
            label.contains("lost") && name.contains("Results_Lost_10_14") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_10_14
            label.contains("lost") && name.contains("Results_Lost_15_18") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_15_18
            label.contains("lost") && name.contains("Results_Lost_1_5") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_5
            label.contains("lost") && name.contains("Results_Lost_6_10") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_6_10
            label.contains("lost") && name.contains("Results_Lost_11_15") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_11_15
            label.contains("lost") && name.contains("Results_Lost_16_20") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_16_20

            label.contains("lost") && name.contains("Results_Lost_1_6") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_1_6
            label.contains("lost") && name.contains("Results_Lost_7_12") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_7_12
            label.contains("lost") && name.contains("Results_Lost_13_18") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_13_18
            label.contains("lost") && name.contains("Results_Lost_19_24") -> StatCategory.RESULTS_AGAINST_TABLE_POSITION_LOST_19_24
            // Half-time labels start with a capital letter, so the lowercase "draw" and "lost"
            // tests above do not catch "Drawing at HT" or "Losing at HT"; each half-time state has
            // three full-time outcomes, picked by name.
            label.contains("Winning at HT") && name.contains("Winning_At_Half_Time_Draw") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_DRAW
            label.contains("Winning at HT") && name.contains("Winning_At_Half_Time_Win") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_WIN
            label.contains("Winning at HT") && name.contains("Winning_At_Half_Time_Lost") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_LOST

            label.contains("Drawing at HT") && name.contains("Drawing_At_Half_Time_Draw") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_DRAW
            label.contains("Drawing at HT") && name.contains("Drawing_At_Half_Time_Win") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_WIN
            label.contains("Drawing at HT") && name.contains("Drawing_At_Half_Time_Lost") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_LOST

            label.contains("Losing at HT") && name.contains("Losing_At_Half_Time_Draw") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_DRAW
            label.contains("Losing at HT") && name.contains("Losing_At_Half_Time_Win") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_WIN
            label.contains("Losing at HT") && name.contains("Losing_At_Half_Time_Lost") -> StatCategory.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_LOST
            else -> StatCategory.UNKNOWN
        }

        // The venue comes from the caller, while value, highlight and the mapped player are read
        // from the raw stat.
        return TeamStatContent(type,
                venue,
                stat.value,
                playerConverter.convert(stat.player),
                stat.highlight)

    }
    /**
     * Flattens a list of sections into TeamStatContent and returns an empty list when the input is
     * null. Each section adds its home stats first and then its away stats, all tagged with the
     * section's label; for example, a section with three home and two away stats yields five
     * entries, the home ones first.
     */
    fun convertTeamStats(teamStats: List<TeamStat>?) = mutableListOf<TeamStatContent>().apply {
        teamStats.orEmpty().forEach { teamStat ->
            val homeStats = (teamStat.homeTeam?.stats) ?: emptyList()
            homeStats.forEach { stat ->
                add(createStatContent(Venue.HOME, teamStat.label, stat))
            }
            val awayStats = (teamStat.awayTeam?.stats) ?: emptyList()
            awayStats.forEach { stat ->
                add(createStatContent(Venue.AWAY, teamStat.label, stat))
            }
        }
    }

    /**
     * Sections are appended in a fixed order, and that order matters below because pairing keeps
     * the last match. The top-scorer part keeps every entry with a top-scorer category, grouped by
     * category in enum declaration order and, within a category, in list order with home and away
     * mixed.
     */
    override fun convert(input: TeamsStats): SeasonTeamStatContent {
        var list = mutableListOf<TeamStatContent>()
        // A null section adds nothing, so a payload without generalStats simply contributes no
        // general entries.
        list.addAll(convertTeamStats(input.generalStats?.matchAverage))
        list.addAll(convertTeamStats(input.generalStats?.gameSince))
        list.addAll(convertTeamStats(input.goalStats?.averageGoals))
        list.addAll(convertTeamStats(input.goalStats?.goalsPerGame))
        list.addAll(convertTeamStats(input.goalStats?.topGoalScores))
        list.addAll(convertTeamStats(input.resultsStats?.resultsAgainstTablePosition))
        list.addAll(convertTeamStats(input.resultsStats?.fullTimeOutcome))
        // Non top-scorer categories are paired home/away; top-scorer entries are kept as they are.
        return SeasonTeamStatContent(
                StatCategory.values().filterNot { it.isTopScorers }
                    .mapNotNull { statType ->
                    val home: TeamStatContent? = list.lastOrNull {
                            // For each category the whole list is scanned twice, so the work grows
                            // with the number of categories times the number of entries. If
                            // several entries share a category and venue, lastOrNull keeps the one
                            // appended last; for example, if matchAverage and averageGoals both
                            // produced a home entry of one category, the averageGoals entry is
                            // kept.
                            it.teamStatType == statType && it.teamDescription == Venue.HOME
                        }
                    val away: TeamStatContent? = list.lastOrNull {
                            it.teamStatType == statType && it.teamDescription == Venue.AWAY
                        }
                    // A category appears in the result only when both sides have an entry. A
                    // home-only or away-only category is dropped entirely, and the pairs follow
                    // enum declaration order, not input order.
                    if(home != null && away != null){
                            BothTeamStatContent(
                                statType,
                                home,
                                away
                            )
                        }
                        else {
                            null
                        }
                },
                StatCategory.values().filter { it.isTopScorers }.flatMap { statType ->
                    list.filter { it.teamStatType == statType }
                }
        )

    }
}
