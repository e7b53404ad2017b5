/*
 * Logs a screen_view event for each team page through an AnalyticsLogger. Each public method only
 * picks the screen name and passes it with the content to logTeamScreen, which builds the
 * parameters from the team fields of CommonPageContent.
 */
package app.analytics.team

import app.analytics.mediator.AnalyticsLogger
import app.analytics.params.AnalyticsParamsKt.screenPair
import app.pages.model.CommonPageContent

class TeamTrackerImpl(
        private val logger: AnalyticsLogger
) : TeamTracker {

    override fun trackTables(content: CommonPageContent) {
        logTeamScreen("Team_Tables", content)
    }

    override fun trackTopPlayers(content: CommonPageContent) {
        // The screen name keeps a space, Team_Top Players, unlike the other names.
        logTeamScreen("Team_Top Players", content)
    }

    override fun trackCompetitions(content: CommonPageContent) {
        logTeamScreen("Team_Competitions", content)
    }

    override fun trackMatches(content: CommonPageContent) {
        logTeamScreen("Team_Matches", content)
    }

    /**
     * Placeholder pages send no event, so they never appear as screen views from this tracker.
     */
    override fun trackPlaceholder(content: CommonPageContent) {
    }

    override fun trackForm(content: CommonPageContent) {
        logTeamScreen("Team_Form", content)
    }

    override fun trackSquad(content: CommonPageContent) {
        logTeamScreen("Team_Squad", content)
    }

    /**
     * Builds the map from screenPair(screenName) plus team_id, team_uuid, team_local_name and
     * sport_name taken from content; e.g. trackForm sends screenPair for Team_Form with the team's
     * contentId under team_id.
     */
    private fun logTeamScreen(screenName: String, content: CommonPageContent) {
        logger.trackEvent("screen_view", mapOf(
                screenPair(screenName),
                Pair("team_id", content.contentId),
                Pair("team_uuid", content.contentUuid),
                Pair("team_local_name", content.contentName),
                Pair("sport_name", content.sportType)
        ))
    }
}
