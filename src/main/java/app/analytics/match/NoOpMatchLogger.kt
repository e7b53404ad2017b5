/*
 * Implements MatchLogger with every method left empty, so it records nothing for any call. It can
 * stand wherever a MatchLogger is required, for example as a member of CompositeMatchLogger's set,
 * when no events should be sent from it.
 */
package app.analytics.match

import app.analytics.fanout.PageListener
import app.matchpage.MatchPageContent
import app.pages.model.SportType

class NoOpMatchLogger(private val analyticsLogger: PageListener) : MatchLogger {

    /**
     * Both arguments, including a null country, are accepted and ignored, and nothing is thrown.
     */
    override fun trackMatchesList(sportType: SportType, country: String?) {

    }

    /**
     * Each per-tab method below ignores its MatchPageContent in the same way.
     */
    override fun trackMatchBox(matchPageContent: MatchPageContent) {

    }

    override fun trackKeyEvents(matchPageContent: MatchPageContent) {

    }

    override fun trackCommentary(matchPageContent: MatchPageContent) {

    }

    override fun trackTopPlayers(matchPageContent: MatchPageContent) {

    }

    override fun trackBetting(matchPageContent: MatchPageContent) {

    }

    /**
     * The sport-only methods likewise ignore their SportType.
     */
    override fun trackSportSearch(sportType: SportType) {

    }

    override fun trackH2H(matchPageContent: MatchPageContent) {

    }

    override fun trackSummary(matchPageContent: MatchPageContent) {

    }

    override fun trackTables(matchPageContent: MatchPageContent) {

    }

    override fun trackStats(matchPageContent: MatchPageContent) {

    }

    override fun trackDetails(matchPageContent: MatchPageContent) {

    }

    override fun trackPlayerRatings(matchPageContent: MatchPageContent) {

    }

    override fun trackSeasonStats(matchPageContent: MatchPageContent) {

    }

    override fun trackCountryPicker(sportType: SportType) {

    }

    override fun trackLineups(matchPageContent: MatchPageContent) {

    }

    override fun trackMatchNone(matchPageContent: MatchPageContent) {

    }

    override fun trackForm(matchPageContent: MatchPageContent) {

    }

    override fun trackVideo(matchPageContent: MatchPageContent) {

    }
}
