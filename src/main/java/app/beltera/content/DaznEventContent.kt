/*
 * Describes a video event: the video, its match, competition and teams as id and uuid pairs, the
 * page it occurs on, a providedByWSC flag and a star rating, every field defaulted.
 */
package app.beltera.content

import app.pages.model.PageId

data class DaznEventContent(
    val videoId: String = "",
    val videoUuid: String = "",
    val videoType: VideoType = VideoType.NONE,
    val videoTitle: String = "",
    val matchId: String = "",
    val matchUuid: String = "",
    val competitionId: String = "",
    val competitionUuid: String = "",
    val homeTeamId: String = "",
    val homeTeamUuid: String = "",
    val awayTeamId: String = "",
    val awayTeamUuid: String = "",
    val location: PageId = PageId.NONE,
    val providedByWSC: Boolean = false,
    val starRating: Int = 0
)
