/*
 * Builds a whole competition page from one wrapped competition response: competition info, a
 * filter table, match gamesets, top player and top team lists for each statistic, and form tables.
 * Each section is read only when input.data and that section's own sub-object are present;
 * otherwise it falls back to an empty default or to null. Matches go through the match converter
 * with the response's cache date, and tables go through the table rankings converter. Players go
 * through the player mapper via getTopPlayers and convertTopPlayers. The three injected converters
 * are the only state, so convert keeps nothing between calls.
 */
package app.competition.converter

import app.cache.module.MatchContentConverter
import app.cache.source.PlayerMapper
import app.datetime.InputUtils.isNotEmptyString
import app.functional.Converter
import app.tables.convert.TableRankingsConverter
import com.evtedor.livescores.data.entities.football.competition.DataCompetition
import com.evtedor.livescores.data.entities.football.player.TopPlayerCompetition
import com.evtedor.livescores.data.entities.football.table.FilterRankings
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent

/**
 * The table converter is cast to TableRankingsConverterImpl inside convert, so injecting any other
 * implementation makes convert throw ClassCastException once rankings are present.
 */
class CompetitionPageConverter(
    private val footballMatchConverter: MatchContentConverter,
    private val tableRankingsConverter: TableRankingsConverter,
    private val playerConverter: PlayerMapper
) : Converter<ResponseWrapper<DataCompetition>, CompetitionPageContent> {
    /**
     * Sections are built independently, so one missing section never blocks another. The result
     * always has competition info, gamesets, the four team lists and form tables. The filter table
     * and the assists, yellow card and red card player lists can be null.
     */
    override fun convert(input: ResponseWrapper<DataCompetition>): CompetitionPageContent {
        val competition = CompetitionContent.EMPTY_COMPETITION_INFO
        // Defaults handed out when the response lacks a section; the goal list and the four team
        // lists fall back to fresh empty lists.
        val ranking = TableRankingsContent()
        val gamesets = emptyList<GamesetsContent>()
        val topPlayersGoalsList = arrayListOf<TopPlayerCompetitionContent>()
        // Assists, yellow cards and red cards fall back to these nulls, so an empty result reaches
        // the page as null, while an empty goals result reaches it as an empty list.
        val topPlayersAssistsList: List<TopPlayerCompetitionContent>? = null
        val topPlayersYellowCardsList: List<TopPlayerCompetitionContent>? = null
        val topPlayersRedCardsList: List<TopPlayerCompetitionContent>? = null
        val topTeamsGoals = arrayListOf<TopTeamContent>()
        val topTeamsGoalsConceded = arrayListOf<TopTeamContent>()
        val topTeamsYellowCards = arrayListOf<TopTeamContent>()
        val topTeamsRedCards = arrayListOf<TopTeamContent>()
        // Form tables fall back to this empty table at the end, unlike the filter table, which
        // stays null.
        val formTables = TableRankingsContent()

        // Without data or competition the page gets EMPTY_COMPETITION_INFO. Otherwise the uuid
        // fills both the first and second arguments and the fourth is always empty. A missing area
        // becomes EMPTY_AREA; a present one takes its numeric id as text, and a blank uuid or name
        // becomes null.
        val competitionContent =
            if (input.data != null && input.data.competition != null) CompetitionContent(
                if (isNotEmptyString(input.data.competition.uuid)) input.data.competition.uuid else "",
                if (isNotEmptyString(input.data.competition.uuid)) input.data.competition.uuid else "",
                if (isNotEmptyString(input.data.competition.name)) input.data.competition.name else "",
                "",
                if (input.data.competition.area != null) AreaContent(
                    if (isNotEmptyString(input.data.competition.area.id.toString())) input.data.competition.area.id.toString() else "",
                    if (isNotEmptyString(input.data.competition.area.uuid)) input.data.competition.area.uuid else null,
                    if (isNotEmptyString(input.data.competition.area.name)) input.data.competition.area.name else null,
                    false,
                    null,
                    null
                ) else AreaContent.EMPTY_AREA,
                mutableListOf<SeasonContent>()
                    .apply {
                        // A null seasons list leaves the season list empty rather than failing.
                        input.data?.competition?.seasons?.forEach {
                            // Each season keeps its id as text and its name, each blank replaced
                            // by "", and its middle field is always empty.
                            add(
                                SeasonContent(
                                    if (isNotEmptyString(it.id.toString())) it.id.toString() else "",
                                    "",
                                    if (isNotEmptyString(it.name)) it.name else ""
                                )
                            )
                        }
                    },
                input.data.competition.isDisplayGroup,
                input.data.competition.isDisplayRound,
                false,
                null
            )
            else CompetitionContent.EMPTY_COMPETITION_INFO

        val filterRankings: FilterRankings? = input.data?.filterRankings
        // Rankings are converted with a null second argument; the cast needs the injected
        // converter to be TableRankingsConverterImpl.
        val filterTable: TableRankingsContent? = if (input.data != null && filterRankings != null) {
            (tableRankingsConverter as TableRankingsConverter.TableRankingsConverterImpl).convert(filterRankings, null)
        } else {
            // Without filter rankings the page gets no filter table at all, not an empty one.
            null
        }

        // Gamesets keep the response order, and each gameset keeps its own match order.
        val gamesetsContent: List<GamesetsContent> =
            if (input.data != null && input.data.gamesets != null) {
                val list = arrayListOf<GamesetsContent>()
                // Every match in every gameset gets the same cache date, or "" when the response
                // has none.
                val matchDateCache = if (isNotEmptyString(input.dateCached)) input.dateCached else ""
                for (gameset in input.data.gamesets) {
                    val matches = gameset.matches.map {
                        // Only the match and the cache date are passed; the four middle arguments
                        // are always null here.
                        footballMatchConverter.create(
                            it, null, null, null, null,
                            matchDateCache
                        )
                    }
                    list.add(
                        GamesetsContent(
                            if (isNotEmptyString(gameset.name)) gameset.name else "",
                            gameset.gameweek,
                            gameset.active,
                            matches
                        )
                    )
                }

                list
            } else {
                // With no gamesets in the response, the page gets the empty default list.
                gamesets
            }

        // Each statistic is fetched separately; getTopPlayers returns an empty list when the data,
        // the top players block or that statistic's list is missing.
        val competitionsGoals: List<TopPlayerCompetitionContent> =
            getTopPlayers(input, TopPlayerContent.Statistic.GOALS)
        // An empty goals result is swapped for the empty default list, so goals are never null.
        val topPlayerGoals =
            if (competitionsGoals.isNotEmpty()) competitionsGoals else topPlayersGoalsList

        val competitionAssists: List<TopPlayerCompetitionContent> =
            getTopPlayers(input, TopPlayerContent.Statistic.ASSISTS)
        val topPlayersAssists =
            if (competitionAssists.isNotEmpty()) competitionAssists else topPlayersAssistsList

        val competitionYellowCards: List<TopPlayerCompetitionContent> =
            getTopPlayers(input, TopPlayerContent.Statistic.YELLOW_CARDS)
        val topPlayersYellowCards =
            if (competitionYellowCards.isNotEmpty()) competitionYellowCards else topPlayersYellowCardsList

        val competitionRedCards: List<TopPlayerCompetitionContent> =
            getTopPlayers(input, TopPlayerContent.Statistic.RED_CARDS)
        val topPlayersRedCards =
            if (competitionRedCards.isNotEmpty()) competitionRedCards else topPlayersRedCardsList

        // The outer check needs topTeams; the inner check needs a non-empty goals list. If either
        // fails, the result is empty and the page falls back to the default list below.
        val competitionTopScoreTeam: List<TopTeamContent> =
            if (input.data != null && input.data.topTeams != null) {
                val list = arrayListOf<TopTeamContent>()
                if (input.data.topTeams.topTeamGoals != null && input.data.topTeams.topTeamGoals.isNotEmpty()) {
                    input.data.topTeams.topTeamGoals.forEach {
                        // Rate becomes the value text and rank becomes the label text; for
                        // example, three teams ranked 1 to 3 give labels "1", "2" and "3" in input
                        // order.
                        list.add(
                            TopTeamContent.Builder()
                                .withTeam(it.team.id.toString(), it.team.uuid, it.team.name)
                                .apply { value = it.rate.toString() }
                                .apply { label = it.rank.toString() }
                                .withCategory(TopTeamContent.Statistic.GOALS.toString())
                                .build()
                        )
                    }
                }
                list
            } else {
                emptyList()
            }

        // Either branch yields an empty list when no teams exist, so this list is never null.
        val topTeamsGoalsList =
            if (competitionTopScoreTeam.isNotEmpty()) competitionTopScoreTeam else topTeamsGoals

        // Same construction as goals, but it reads the conceded-goals list and tags entries
        // GOALS_CONCEDED.
        val competitionTopGoalsConcededTeam: List<TopTeamContent> =
            if (input.data != null && input.data.topTeams != null) {
                val list = arrayListOf<TopTeamContent>()
                if (input.data.topTeams.topTeamGoalsConceded != null && input.data.topTeams.topTeamGoalsConceded.isNotEmpty()) {
                    input.data.topTeams.topTeamGoalsConceded.forEach {
                        list.add(
                            TopTeamContent.Builder()
                                .withTeam(it.team.id.toString(), it.team.uuid, it.team.name)
                                .apply { value = it.rate.toString() }
                                .apply { label = it.rank.toString() }
                                .withCategory(TopTeamContent.Statistic.GOALS_CONCEDED.toString())
                                .build()
                        )
                    }
                }
                list
            } else {
                emptyList()
            }

        val topTeamsGoalConceded1 =
            if (competitionTopGoalsConcededTeam.isNotEmpty()) competitionTopGoalsConcededTeam else topTeamsGoalsConceded

        // Reads the yellow card list and tags entries YELLOW_CARDS.
        val competitionTopCardsTeam: List<TopTeamContent> =
            if (input.data != null && input.data.topTeams != null) {
                val list = arrayListOf<TopTeamContent>()
                if (input.data.topTeams.topTeamYellowCards != null && input.data.topTeams.topTeamYellowCards.isNotEmpty()) {
                    input.data.topTeams.topTeamYellowCards.forEach {
                        list.add(
                            TopTeamContent.Builder()
                                .withTeam(it.team.id.toString(), it.team.uuid, it.team.name)
                                .apply { value = it.rate.toString() }
                                .apply { label = it.rank.toString() }
                                .withCategory(TopTeamContent.Statistic.YELLOW_CARDS.toString())
                                .build()
                        )
                    }
                }
                list
            } else {
                emptyList()
            }

        val topTeamsYellowCards1 =
            if (competitionTopCardsTeam.isNotEmpty()) competitionTopCardsTeam else topTeamsYellowCards

        // Reads the red card list and tags entries RED_CARDS.
        val competitionTopRedCardsTeam: List<TopTeamContent> =
            if (input.data != null && input.data.topTeams != null) {
                val list = arrayListOf<TopTeamContent>()
                if (input.data.topTeams.topTeamRedCards != null && input.data.topTeams.topTeamRedCards.isNotEmpty()) {
                    input.data.topTeams.topTeamRedCards.forEach {
                        list.add(
                            TopTeamContent.Builder()
                                .withTeam(it.team.id.toString(), it.team.uuid, it.team.name)
                                .apply { value = it.rate.toString() }
                                .apply { label = it.rank.toString() }
                                .withCategory(TopTeamContent.Statistic.RED_CARDS.toString())
                                .build()
                        )
                    }
                }
                list
            } else {
                emptyList()
            }

        val topTeamsRedCards1 =
            if (competitionTopRedCardsTeam.isNotEmpty()) competitionTopRedCardsTeam else topTeamsRedCards

        val formTablesRankings: FilterRankings? = input.data?.formTablesCompetition
        // Form tables use the same cast converter with a null second argument.
        val formTables1 = if (input.data != null && formTablesRankings != null) {
            (tableRankingsConverter as TableRankingsConverter.TableRankingsConverterImpl).convert(formTablesRankings, null)
        } else {
            // A null result here is replaced by the empty form table when the page is built.
            null
        }

        // Arguments are positional, so their order must follow CompetitionPageContent's
        // constructor. The form tables fall back to the empty table, and the last argument is
        // always null.
        return CompetitionPageContent(
            competitionContent,
            filterTable,
            gamesetsContent,
            topPlayerGoals,
            topPlayersAssists,
            topPlayersYellowCards,
            topPlayersRedCards,
            topTeamsGoalsList,
            topTeamsGoalConceded1,
            topTeamsYellowCards1,
            topTeamsRedCards1,
            formTables1 ?: formTables,
            null
        )
    }

    /**
     * Picks the one top-player list that matches the statistic and converts it; a null list adds
     * nothing.
     */
    private fun getTopPlayers(
        input: ResponseWrapper<DataCompetition>,
        statistic: TopPlayerContent.Statistic
    ): List<TopPlayerCompetitionContent> {
        // Without data or a top players block, every statistic gives an empty list.
        return if (input.data != null && input.data.topPlayers != null) {
            val map = mutableListOf<TopPlayerCompetitionContent>().apply {
                when (statistic) {
                    TopPlayerContent.Statistic.GOALS -> {
                        input.data.topPlayers.topPlayersGoalsList?.let {
                            addAll(
                                convertTopPlayers(it, statistic)
                            )
                        }
                    }
                    TopPlayerContent.Statistic.ASSISTS -> {
                        input.data.topPlayers.topPlayersAssistsList?.let {
                            addAll(
                                convertTopPlayers(it, statistic)
                            )
                        }
                    }
                    TopPlayerContent.Statistic.YELLOW_CARDS -> {
                        input.data.topPlayers.topPlayersYellowCardsList?.let {
                            addAll(
                                convertTopPlayers(it, statistic)
                            )
                        }
                    }
                    TopPlayerContent.Statistic.RED_CARDS -> {
                        input.data.topPlayers.topPlayersRedCardsList?.let {
                            addAll(
                                convertTopPlayers(it, statistic)
                            )
                        }
                    }
                    else -> {
                        // apply is inline, so this return leaves getTopPlayers itself with an
                        // empty list for any statistic not handled above.
                        return emptyList()
                    }
                }
            }

            // Holds the converted players in input order, or stays empty when the chosen list was
            // null.
            return map
        } else {
            emptyList()
        }
    }

    /**
     * Maps each raw top player to content tagged with the statistic's name, keeping input order.
     */
    private fun convertTopPlayers(
        topPlayers: List<TopPlayerCompetition>,
        statistic: TopPlayerContent.Statistic
    ): List<TopPlayerCompetitionContent> {
        return topPlayers
            .asSequence()
            .map {
                // The team is identified by its uuid and tlaName as text, and the player goes
                // through the player mapper. The cast narrows the builder's result and throws
                // ClassCastException if build returns another type.
                TopPlayerCompetitionContent.Builder()
                    .withTeam(it.team.uuid.toString(), it.team.tlaName.toString())
                    .withPlayer(playerConverter.convert(it.player))
                    .withRate(it.rate.toString())
                    .withStatistic(statistic.toString())
                    .build() as TopPlayerCompetitionContent
            }.toList()
    }
}
