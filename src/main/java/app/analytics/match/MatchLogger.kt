/*
 * Contract for recording match-related screen visits: a matches list, the country picker, sport
 * search and one method per match page tab.
 */
package app.analytics.match

import app.matchpage.MatchPageContent
import app.pages.model.SportType

interface MatchLogger {
    /**
     * country is optional; MediatorMatchLogger leaves out its parameter when it is null.
     */
    fun trackMatchesList(sportType: SportType, country: String?)
    fun trackMatchBox(matchPageContent: MatchPageContent)
    fun trackKeyEvents(matchPageContent: MatchPageContent)
    fun trackCommentary(matchPageContent: MatchPageContent)
    fun trackTopPlayers(matchPageContent: MatchPageContent)
    fun trackBetting(matchPageContent: MatchPageContent)
    /**
     * trackSportSearch and trackCountryPicker take only a SportType, so implementations can log
     * them without any match data.
     */
    fun trackSportSearch(sportType: SportType)
    fun trackH2H(matchPageContent: MatchPageContent)
    fun trackSummary(matchPageContent: MatchPageContent)
    fun trackTables(matchPageContent: MatchPageContent)
    fun trackStats(matchPageContent: MatchPageContent)
    fun trackDetails(matchPageContent: MatchPageContent)
    fun trackPlayerRatings(matchPageContent: MatchPageContent)

    fun trackSeasonStats(matchPageContent: MatchPageContent)

    fun trackCountryPicker(sportType: SportType)


    fun trackLineups(matchPageContent: MatchPageContent)

    /**
     * Implementations may leave this empty; MediatorMatchLogger records nothing for it.
     */
    fun trackMatchNone(matchPageContent: MatchPageContent)

    fun trackForm(matchPageContent: MatchPageContent)
    fun trackVideo(matchPageContent: MatchPageContent)
}
