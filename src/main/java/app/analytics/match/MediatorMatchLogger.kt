/*
 * Converts MatchLogger calls into analytics events sent through an AnalyticsLogger. All per-tab
 * match methods go through sendMatchEvent. It builds a "screen_view" with a sport-specific screen
 * name plus the area, match, competition and team fields of MatchPageContent. The matches list
 * page name comes from a Supplier on every call, so it can change at runtime without rebuilding
 * this logger.
 */
package app.analytics.match

import app.analytics.mediator.AnalyticsLogger
import app.analytics.params.AnalyticsParamsKt.screenPair
import app.functional.Supplier
import app.matchpage.MatchPageContent
import app.model.MatchesListEventName
import app.pages.model.SportType

/**
 * matchesListEventName is read through get() on each trackMatchesList call and is never cached.
 */
class MediatorMatchLogger(
    private val mediator: AnalyticsLogger,
    private val matchesListEventName: Supplier<MatchesListEventName>
) : MatchLogger {

    override fun trackMatchesList(sportType: SportType, country: String?) {
        // The map is mutable because country is added only when present, so a null country gives
        // no "country_selected" key rather than a null value.
        val nonNullParams = mutableMapOf(
            screenPair(matchesListEventName.get().pageName),
            "sport_name" to sportType.label
        )
        if (country != null) {
            nonNullParams["country_selected"] = country
        }
        mediator.trackEvent("screen_view", nonNullParams)
    }

    override fun trackMatchBox(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Box", matchPageContent)
    }

    override fun trackKeyEvents(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_KeyEvents", matchPageContent)
    }

    override fun trackCommentary(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Commentary", matchPageContent)
    }

    override fun trackTopPlayers(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_TopPlayers", matchPageContent)
    }

    override fun trackBetting(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Betting", matchPageContent)
    }

    override fun trackSportSearch(sportType: SportType) {
        // Sent under its own event name rather than as a "screen_view", and without a screen pair.
        mediator.trackEvent("Search_Matches", mapOf("sport_name" to sportType.label
        ))
    }

    override fun trackH2H(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_H2H", matchPageContent)
    }

    override fun trackSummary(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Summary", matchPageContent)
    }

    override fun trackTables(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Tables", matchPageContent)
    }

    override fun trackStats(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Stats", matchPageContent)
    }

    override fun trackDetails(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Details", matchPageContent)
    }

    override fun trackPlayerRatings(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_PlayerRatings", matchPageContent)
    }

    override fun trackSeasonStats(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_SeasonStats", matchPageContent)
    }

    /**
     * Sent as a screen_view under a fixed screen name that does not depend on
     * matchesListEventName.
     */
    override fun trackCountryPicker(sportType: SportType) {
        val params = mapOf(
            screenPair("Home_CountryPicker"),
            "sport_name" to sportType.label,
        )
        mediator.trackEvent("screen_view", params)
    }

    override fun trackLineups(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Lineups", matchPageContent)
    }

    /**
     * Left empty: this logger records nothing for trackMatchNone.
     */
    override fun trackMatchNone(matchPageContent: MatchPageContent) {
    }

    override fun trackForm(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Form", matchPageContent)
    }

    override fun trackVideo(matchPageContent: MatchPageContent) {
        sendMatchEvent("Match_Video", matchPageContent)
    }

    private fun sendMatchEvent(eventName: String, content: MatchPageContent) {
        // Only basketball gets its own suffix; every other sport, including NONE, is labelled as
        // football.
        val pageNameSuffix = when (content.sportType) {
            SportType.BASKETBALL -> "BasketballMatch"
            else -> "FootballMatch"
        }

        // String.replace swaps every occurrence of "Match". For example, "Match_Box" becomes
        // "BasketballMatch_Box" for basketball and "FootballMatch_Box" otherwise. All sixteen
        // content fields are then sent as they are, with no filtering of empty values.
        val params = mapOf(
            screenPair(eventName.replace("Match", pageNameSuffix)),
            "area_id" to content.areaId,
            "area_uuid" to content.areaUuid,
            "area_local_name" to content.areaLocalName,
            "match_id" to content.matchId,
            "match_uuid" to content.matchUuid,
            "match_local_name" to content.matchLocalName,
            "match_status" to content.matchStatus,
            "competition_id" to content.competitionId,
            "competition_uuid" to content.competitionUuid,
            "competition_local_name" to content.competitionLocalName,
            "home_team_id" to content.homeTeamId,
            "home_team_uuid" to content.homeTeamUuid,
            "home_team_local_name" to content.homeTeamLocalName,
            "away_team_id" to content.awayTeamId,
            "away_team_uuid" to content.awayTeamUuid,
            "away_team_local_name" to content.awayTeamLocalName
        )
        mediator.trackEvent("screen_view", params)
    }
}
