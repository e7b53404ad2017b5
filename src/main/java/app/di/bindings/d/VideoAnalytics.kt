/*
 * Sends "screen_view" events for video screens through AnalyticsLogger: an overlay player built
 * from VideoScreenContent, the home video screen and the competition video screen. Each method
 * puts the screen entry first and then the identifiers that screen needs.
 */
package app.di.bindings.d

import app.analytics.mediator.AnalyticsLogger
import app.pages.model.CommonPageContent
import app.sports.features.analytics.video.domain.model.VideoScreenContent
import app.analytics.params.AnalyticsParamsKt.screenPair
import app.analytics.params.AnalyticsParamsKt.screenParams

class VideoAnalytics(val logger: AnalyticsLogger) : VideoLogger {

    override fun logOverlayVideo(content: VideoScreenContent) {
        // Match and team ids are passed as they are, while the WSC flag and star rating go through
        // toString(), so the event carries their text forms.
        val screenParams = mapOf(
            screenPair("Overlay_Video"),
            "video_title" to content.title,
            "event_id" to content.eventId,
            "event_uuid" to content.eventUuid,
            "match_id" to content.matchId,
            "match_uuid" to content.matchUuid,
            "home_team_id" to content.homeTeamId,
            "home_team_uuid" to content.homeTeamUuid,
            "away_team_id" to content.awayTeamId,
            "away_team_uuid" to content.awayTeamUuid,
            "WSC" to content.providedByWSC.toString(),
            "star_rating" to content.starRating.toString()
        )

        logger.trackEvent("screen_view", screenParams)
    }

    override fun logHomeVideo() {
        // The home screen has no content, so screenParams builds the map from the screen name
        // alone.
        val params = screenParams("Home_Video")
        logger.trackEvent("screen_view", params)
    }

    override fun logCompetitionVideo(content: CommonPageContent) {
        val screenParams = mapOf(
            screenPair("Competition_Video"),
            "competition_id" to content.contentId,
            "competition_uuid" to content.contentUuid,
            "sport_name" to content.sportType,
            "competition_local_name" to content.contentName
        )

        logger.trackEvent("screen_view", screenParams)
    }
}
