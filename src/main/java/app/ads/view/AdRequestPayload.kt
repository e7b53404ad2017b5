/*
 * Carries one ad request's targeting values: page, match, competition, content URL, betting
 * partner and user favourites.
 */
package app.ads.view

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

data class AdRequestPayload(
    val bettingPartnerId: Int,
    val pageName: String,
    val matchContent: MatchContent,
    val competitionId: String,
    val contentUrl: String,
    val favoriteCompetitionIds: List<String>,
    val favoriteTeamIds: List<String>
)
