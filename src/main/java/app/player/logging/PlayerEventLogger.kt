/*
 * Turns player page callbacks into screen_view events on the analytics logger; three sections
 * share logPlayerScreen, and the intro logs nothing.
 */
package app.player.logging

import app.analytics.mediator.AnalyticsLogger
import app.analytics.params.AnalyticsParamsKt.screenPair
import app.pages.model.CommonPageContent

class PlayerEventLogger(
    val logger: AnalyticsLogger
) : PlayerEventListener {

    override fun onPlayerIntro(content: CommonPageContent) {
        // no-op
    }

    override fun onDomesticLeague(content: CommonPageContent) {
        logPlayerScreen("Player_DomesticLeague", content)
    }

    override fun onPlayerProfile(content: CommonPageContent) {
        logPlayerScreen("Player_PlayerProfile", content)
    }

    override fun onCareer(content: CommonPageContent) {
        logPlayerScreen("Player_Career", content)
    }

    /**
     * Builds a map from the screen entry plus the content's id, uuid, name and sport type, then
     * sends it as one screen_view event; in mapOf a repeated key keeps the last value.
     */
    fun logPlayerScreen(
        screenName: String,
        content: CommonPageContent
    ) {
        val params = mapOf(
            screenPair(screenName),
            "player_id" to content.contentId,
            "player_uuid" to content.contentUuid,
            "player_name" to content.contentName,
            "sport_name" to content.sportType
        )

        logger.trackEvent("screen_view", params)
    }
}
