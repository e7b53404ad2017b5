/*
 * Converts a wrapped search response into one ExploreContent. It holds football teams,
 * competitions, players and matches, each converted by its injected converter in response order.
 * Null data or a null category leaves that list empty, and the four basketball lists are always
 * empty.
 */
package app.explore.convert

import com.evtedor.livescores.data.entities.football.explore.DataExploreSearch
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import app.cache.module.MatchContentFactory
import app.cache.source.PlayerMapper
import app.competition.converter.CompetitionSearchConverter
import app.functional.Converter
import app.stats.seasonteam.TeamConverter

/**
 * Players are converted with the PlayerMapper, and matches are built through the
 * MatchContentFactory's create rather than a convert call.
 */
class ExploreSearchConverter(private val teamConverter: TeamConverter,
                             private val competitionConverter: CompetitionSearchConverter,
                             private val playerConverter: PlayerMapper,
                             private val matchConverter: MatchContentFactory) : Converter<ResponseWrapper<DataExploreSearch>, ExploreContent> {

    override fun convert(input: ResponseWrapper<DataExploreSearch>): ExploreContent {

        val competitions: MutableList<CompetitionContent> = mutableListOf()
        val teams: MutableList<TeamContent> = mutableListOf()
        val players: MutableList<PlayerContent> = mutableListOf()
        val matches: MutableList<MatchContent> = mutableListOf()
        // When data is null, this whole block is skipped and every football list stays empty.
        input.data?.let {

            // Each element is converted once and appended. Duplicates are kept as they arrive, not
            // merged.
            it.teams?.forEach {
                val teamContent = teamConverter.convert(it)
                teams.add(teamContent)
            }
            it.competitionsSearch?.forEach {
                val competitionContent = competitionConverter.convert(it)
                competitions.add(competitionContent)
            }

            it.players?.forEach { player -> players.add(playerConverter.convert(player)) }
            // Each match is built from its data alone, with null passed for the five other create
            // arguments.
            it.matches?.forEach { match -> matches.add(matchConverter.create(match, null, null, null, null, null)) }

        }
        // Nothing fills these four lists, so the result's basketball parts are always empty.
        val basketTeams: ArrayList<BasketTeamContent> = arrayListOf()
        val basketCompetitions: ArrayList<BasketCompetitionContent> = arrayListOf()
        val basketPlayers: ArrayList<BasketPlayerContent> = arrayListOf()
        val basketMatches: ArrayList<BasketMatchContent> = arrayListOf()
        // Arguments run football teams, competitions, players and matches, then the basketball
        // lists in the same order. A response with two teams and no players yields teams of size 2
        // and an empty players list.
        return ExploreContent(teams,
                competitions,
                players,
                matches,
                basketTeams,
                basketCompetitions, basketPlayers, basketMatches)
    }

}
