/*
 * Describes a screen by title, event, match and team id and uuid pairs, a providedByWSC flag and
 * star rating, all defaulted.
 */
package app.beltera.content

data class DaznScreenContent(
    val title: String = "",
    val eventId: String = "",
    val eventUuid: String = "",
    val matchId: String = "",
    val matchUuid: String = "",
    val homeTeamId: String = "",
    val homeTeamUuid: String = "",
    val awayTeamId: String = "",
    val awayTeamUuid: String = "",
    val providedByWSC: Boolean = false,
    val starRating: Int = 0
)
