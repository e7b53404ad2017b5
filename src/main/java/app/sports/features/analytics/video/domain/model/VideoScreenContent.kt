package app.sports.features.analytics.video.domain.model

/**
 * What a video screen view reports: the video title, its event, match and teams, whether WSC
 * provided it and its star rating.
 */
data class VideoScreenContent(
    val title: String,
    val eventId: String,
    val eventUuid: String,
    val matchId: String,
    val matchUuid: String,
    val homeTeamId: String,
    val homeTeamUuid: String,
    val awayTeamId: String,
    val awayTeamUuid: String,
    val providedByWSC: Boolean,
    val starRating: Int
)
