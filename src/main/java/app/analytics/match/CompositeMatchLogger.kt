/*
 * Fans every MatchLogger call out to a set of MatchLogger instances, so several backends can
 * receive the same event. Each method passes its arguments unchanged to each logger, in the set's
 * iteration order, and returns nothing. With an empty set, every call does nothing.
 */
package app.analytics.match

import app.matchpage.MatchPageContent
import app.pages.model.SportType

/**
 * Because loggers is a Set, loggers that are equal to each other are called only once per event.
 * If one logger throws, forEach stops and the loggers after it in iteration order are not called.
 */
class CompositeMatchLogger(private val loggers: Set<MatchLogger>) : MatchLogger {

    /**
     * country may be null and is passed through as it is; each logger decides how to handle it.
     */
    override fun trackMatchesList(sportType: SportType, country: String?) {
        loggers.forEach { it.trackMatchesList(sportType, country) }
    }

    override fun trackMatchBox(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackMatchBox(matchPageContent) }
    }

    override fun trackKeyEvents(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackKeyEvents(matchPageContent) }
    }

    override fun trackCommentary(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackCommentary(matchPageContent) }
    }

    override fun trackTopPlayers(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackTopPlayers(matchPageContent) }
    }

    override fun trackBetting(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackBetting(matchPageContent) }
    }

    override fun trackSportSearch(sportType: SportType) {
        loggers.forEach { it.trackSportSearch(sportType)}
    }

    override fun trackH2H(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackH2H(matchPageContent) }
    }

    override fun trackSummary(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackSummary(matchPageContent) }
    }

    override fun trackTables(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackTables(matchPageContent) }
    }

    override fun trackStats(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackStats(matchPageContent) }
    }

    override fun trackDetails(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackDetails(matchPageContent) }
    }

    override fun trackPlayerRatings(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackPlayerRatings(matchPageContent) }
    }

    override fun trackSeasonStats(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackSeasonStats(matchPageContent) }
    }

    /**
     * The country picker and sport search calls carry only the sport type, not page content.
     */
    override fun trackCountryPicker(sportType: SportType) {
        loggers.forEach { it.trackCountryPicker(sportType) }
    }

    override fun trackLineups(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackLineups(matchPageContent) }
    }

    /**
     * Forwarded like the rest, even though some loggers, such as MediatorMatchLogger, leave this
     * method empty.
     */
    override fun trackMatchNone(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackMatchNone(matchPageContent) }
    }

    override fun trackForm(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackForm(matchPageContent) }
    }

    override fun trackVideo(matchPageContent: MatchPageContent) {
        loggers.forEach { it.trackVideo(matchPageContent) }
    }

}
