/*
 * Reports video player activity and CTA clicks straight to AnalyticsMediator rather than to an
 * AnalyticsLogger. The play, 25 percent, complete and fullscreen methods differ only in event
 * name: each hands the VideoEventContent to buildVideoParams, so all four events share one
 * parameter set. CTA clicks build their own map of screen, match, team and competition
 * identifiers.
 */
package app.di.bindings.d

import app.analytics.mediator.AnalyticsMediator
import app.beltera.content.CtaContent
import app.beltera.content.DaznEventContent as VideoEventContent

class VideoPlayerAnalytics(
    val mediator: AnalyticsMediator
) : VideoPlayerLogger {

    override fun logVideo25Percentage(content: VideoEventContent) {
        mediator.trackEvent(
            "video_25Percentage",
            buildVideoParams(content)
        )
    }

    override fun logVideoPlay(content: VideoEventContent) {
        mediator.trackEvent(
            "video_play",
            buildVideoParams(content)
        )
    }

    override fun logVideoComplete(content: VideoEventContent) {
        mediator.trackEvent(
            "video_complete",
            buildVideoParams(content)
        )
    }

    override fun logVideoFullscreen(content: VideoEventContent) {
        mediator.trackEvent(
            "video_fullscreen",
            buildVideoParams(content)
        )
    }

    override fun logCtaClick(content: CtaContent) {
        // Uses location.pageName as screen_name, the same field that buildVideoParams reports as
        // video_location.
        val params = mapOf(
            "CTA_type" to content.ctaType.label,
            "screen_name" to content.location.pageName,
            "match_id" to content.matchId,
            "match_uuid" to content.matchUuid,
            "home_team_id" to content.homeTeamId,
            "home_team_uuid" to content.homeTeamUuid,
            "away_team_id" to content.awayTeamId,
            "away_team_uuid" to content.awayTeamUuid,
            "competition_id" to content.competitionId,
            "competition_uuid" to content.competitionUuid
        )

        mediator.trackEvent("CTA_click", params)
    }

    /**
     * The return type Map<String, String> requires every value to be a String, which is why the
     * WSC flag and star rating are converted with toString(). Because mapOf keeps insertion order,
     * the parameters reach the mediator in this order. Changing a key here changes all four video
     * events at once.
     */
    fun buildVideoParams(content: VideoEventContent): Map<String, String> {
        val params = mapOf(
            "video_type" to content.videoType.label,
            "video_id" to content.videoId,
            "video_uuid" to content.videoUuid,
            "video_title" to content.videoTitle,
            "match_id" to content.matchId,
            "match_uuid" to content.matchUuid,
            "competition_id" to content.competitionId,
            "competition_uuid" to content.competitionUuid,
            "home_team_id" to content.homeTeamId,
            "home_team_uuid" to content.homeTeamUuid,
            "away_team_id" to content.awayTeamId,
            "away_team_uuid" to content.awayTeamUuid,
            "video_location" to content.location.pageName,
            "WSC" to content.providedByWSC.toString(),
            "from_notification" to "",
            "star_rating" to content.starRating.toString()
        )

        return params
    }
}
