/*
 * Flattens one ExploreContent into a caller-owned list of SearchResultContent rows, grouped by
 * category in a fixed order: football teams, competitions, players, matches, then basketball
 * teams, competitions, players, matches. Within each group only the first row has showHeader set,
 * so the list shows one header per non-empty group. Null or empty groups add nothing. Rows are
 * only appended and never cleared, so each invocation adds to whatever earlier calls left in the
 * list.
 */
package app.explore.autocomplete

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import app.explore.content.SearchResultContent

/**
 * results is the caller's list and is changed in place; AutoCompleteAdapter reads it once the Rx
 * chain has delivered content.
 */
class ExploreResultsMapper(val results: ArrayList<SearchResultContent>) : (ExploreContent) -> Unit {
    override fun invoke(exploreContent: ExploreContent) {
        // The isNotEmpty check keeps an empty or null group out; the flag then starts true so the
        // group's first row carries the header.
        if (exploreContent.teams?.isNotEmpty() == true) {
            var shouldShowHeader = true
            exploreContent.teams?.forEach { teamContent: TeamContent ->
                results.add(
                    SearchResultContent(
                        type = SearchResultContent.ContentType.FOOT_TEAMS,
                        showHeader = shouldShowHeader,
                        teamContent = teamContent
                    )
                )
                // Cleared after the first row, so e.g. three teams become rows with showHeader
                // true, false, false.
                shouldShowHeader = false
            }
        }

        // Competitions follow teams, with their own header on their first row.
        if (exploreContent.competitions?.isNotEmpty() == true) {
            var shouldShowHeader = true
            exploreContent.competitions?.forEach { competitionContent: CompetitionContent ->
                results.add(
                    SearchResultContent(
                        type = SearchResultContent.ContentType.FOOT_COMPETITIONS,
                        showHeader = shouldShowHeader,
                        competitionContent = competitionContent
                    )
                )
                shouldShowHeader = false
            }
        }

        // Players follow competitions, again with a header only on the first row.
        if (exploreContent.players?.isNotEmpty() == true) {
            var shouldShowHeader = true
            exploreContent.players?.forEach { playerContent: PlayerContent ->
                results.add(
                    SearchResultContent(
                        type = SearchResultContent.ContentType.FOOT_PLAYERS,
                        showHeader = shouldShowHeader,
                        playerContent = playerContent
                    )
                )
                shouldShowHeader = false
            }
        }

        // Matches close the football rows.
        if (exploreContent.matches?.isNotEmpty() == true) {
            var shouldShowHeader = true
            exploreContent.matches?.forEach { matchContent: MatchContent ->
                results.add(
                    SearchResultContent(
                        type = SearchResultContent.ContentType.FOOT_MATCHES,
                        showHeader = shouldShowHeader,
                        matchContent = matchContent
                    )
                )
                shouldShowHeader = false
            }
        }

        // Basketball groups are appended after all football groups, so in the adapter's position
        // order basketball rows sit below football ones.
        if (exploreContent.basketTeams?.isNotEmpty() == true) {
            var shouldShowHeader = true
            exploreContent.basketTeams?.forEach { teamContent: BasketTeamContent ->
                results.add(
                    SearchResultContent(
                        type = SearchResultContent.ContentType.BASKET_TEAMS,
                        showHeader = shouldShowHeader,
                        basketTeamContent = teamContent
                    )
                )
                shouldShowHeader = false
            }
        }

        if (exploreContent.basketCompetitions?.isNotEmpty() == true) {
            var shouldShowHeader = true
            exploreContent.basketCompetitions?.forEach { basketCompetitionContent: BasketCompetitionContent ->
                results.add(
                    SearchResultContent(
                        type = SearchResultContent.ContentType.BASKET_COMPETITIONS,
                        showHeader = shouldShowHeader,
                        basketCompetitionContent = basketCompetitionContent
                    )
                )
                shouldShowHeader = false
            }
        }

        if (exploreContent.basketPlayers?.isNotEmpty() == true) {
            var shouldShowHeader = true
            exploreContent.basketPlayers?.forEach { basketPlayerContent: BasketPlayerContent ->
                results.add(
                    SearchResultContent(
                        type = SearchResultContent.ContentType.BASKET_PLAYERS,
                        showHeader = shouldShowHeader,
                        basketPlayerContent = basketPlayerContent
                    )
                )
                shouldShowHeader = false
            }
        }

        if (exploreContent.basketMatches?.isNotEmpty() == true) {
            var shouldShowHeader = true
            exploreContent.basketMatches?.forEach { basketMatchContent: BasketMatchContent ->
                results.add(
                    SearchResultContent(
                        type = SearchResultContent.ContentType.BASKET_MATCHES,
                        showHeader = shouldShowHeader,
                        basketMatchContent = basketMatchContent
                    )
                )
                shouldShowHeader = false
            }
        }
    }
}
