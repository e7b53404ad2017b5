/*
 * Turns competition page visits into "screen_view" events on the injected AnalyticsLogger. Each
 * tab method except the empty-state one calls logScreenView with its own screen name, so those
 * events all carry the same four competition fields from CommonPageContent.
 */
package app.di.bindings.b

import app.analytics.mediator.AnalyticsLogger
import app.pages.model.CommonPageContent
import app.analytics.params.AnalyticsParamsKt.screenPair

class CompetitionAnalytics(val logger: AnalyticsLogger) : CompetitionLogger {

    override fun logCompetitionTables(content: CommonPageContent) =
        logScreenView("Competition_Tables", content)

    override fun logCompetitionTopPlayers(content: CommonPageContent) =
        logScreenView("Competition_Top_Players", content)

    /**
     * Sends nothing, so an empty competition page produces no event, even when CompetitionLoggers
     * forwards the call here.
     */
    override fun logCompetitionEmpty(content: CommonPageContent) { }

    override fun logCompetitionMatches(content: CommonPageContent) =
        logScreenView("Competition_Matches", content)

    override fun logCompetitionForms(content: CommonPageContent) =
        logScreenView("Competition_Forms", content)

    override fun logCompetitionTopTeams(content: CommonPageContent) =
        logScreenView("Competition_Top_Teams", content)

    /**
     * Shared by the five tab methods; mapOf keeps insertion order, so the screen entry comes
     * first, followed by sport, name, id and uuid.
     */
    fun logScreenView(screenName: String, content: CommonPageContent) {
        val screenParams = mapOf(
            screenPair(screenName),
            "sport_name" to content.sportType,
            "competition_local_name" to content.contentName,
            "competition_id" to content.contentId,
            "competition_uuid" to content.contentUuid
        )

        logger.trackEvent("screen_view", screenParams)
    }
}
