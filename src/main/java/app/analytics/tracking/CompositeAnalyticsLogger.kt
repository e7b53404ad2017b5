/*
 * Fans out analytics calls so that one EventTracker can stand in for several. A caller holds this
 * object as its tracker, and each override hands its arguments to every logger in the
 * constructor's set through one shared loop. No state is kept besides that set, and no call order
 * is required. Each method returns Unit once the loop ends, and an empty set turns every call into
 * a no-op.
 */
package app.analytics.tracking

import app.pages.model.PageId
import app.pages.model.SportType
import app.sports.events.AdErrorCode
import app.sports.events.DayEvent
import app.sports.events.FavouriteCompetitionEvent
import app.sports.events.FavouriteMatchEvent
import app.sports.events.FavouriteTeamEvent
import app.sports.events.InterstitialCappingEvent
import app.sports.events.NotificationContent
import app.sports.events.PredictionEvent

// Forwards every tracking call to each logger in the set.
class CompositeAnalyticsLogger(private val loggers: Set<EventTracker>) : EventTracker {

    /**
     * Runs the action on the loggers in the Set's iteration order. Because it is a Set, trackers
     * that are equal to each other are reached only once. If one tracker throws, the loop stops
     * and the exception reaches the caller, so trackers later in the order miss that event.
     */
    private fun logForEach(action: (EventTracker) -> Unit) {
        loggers.forEach { action(it) }
    }

    /**
     * Arguments are passed through unchanged, so with two trackers in the set one call here yields
     * two trackSeasonStatsSubfilter calls, one per tracker.
     */
    override fun trackSeasonStatsSubfilter(selectedOption: String, type: String) =
        logForEach { it.trackSeasonStatsSubfilter(selectedOption, type) }

    override fun trackPushOpened(notificationContent: NotificationContent) =
        logForEach { it.trackPushOpened(notificationContent) }

    /**
     * A null adErrorCode is forwarded as null, leaving each tracker to handle its absence.
     */
    override fun trackInterstitialCapping(interstitialCappingEvent: InterstitialCappingEvent, adErrorCode: AdErrorCode?) =
        logForEach { it.trackInterstitialCapping(interstitialCappingEvent, adErrorCode) }

    override fun trackSeasonStatsFilter(selectedOption: String) =
        logForEach { it.trackSeasonStatsFilter(selectedOption) }

    override fun trackCountryPicked(countrySelected: String) =
        logForEach { it.trackCountryPicked(countrySelected) }

    override fun trackDateChange(eventEventLocation: PageId) =
        logForEach { it.trackDateChange(eventEventLocation) }

    override fun trackLiveButton() =
        logForEach { it.trackLiveButton() }

    override fun trackHtmlScroller(eventLocation: PageId, sportType: SportType) =
        logForEach { it.trackHtmlScroller(eventLocation, sportType) }

    override fun trackLogoClick() =
        logForEach { it.trackLogoClick() }

    override fun trackTableFilter() =
        logForEach { it.trackTableFilter() }

    override fun trackTodayButton(eventEventLocation: PageId) =
        logForEach { it.trackTodayButton(eventEventLocation) }

    /**
     * rating reaches every tracker with no range check here.
     */
    override fun trackAppRating(rating: Int) =
        logForEach { it.trackAppRating(rating) }

    override fun trackLegacyEvent() =
        logForEach { it.trackLegacyEvent() }

    override fun trackAppUpdate(type: String, description: String) =
        logForEach { it.trackAppUpdate(type, description) }

    override fun trackFavouriteTeam(favouriteTeamEvent: FavouriteTeamEvent) =
        logForEach { it.trackFavouriteTeam(favouriteTeamEvent) }

    override fun trackPrediction(predictionEvent: PredictionEvent) =
        logForEach { it.trackPrediction(predictionEvent) }

    override fun trackSeasonFilter(eventLocation: PageId) =
        logForEach { it.trackSeasonFilter(eventLocation) }

    override fun trackAppOpen() =
        logForEach { it.trackAppOpen() }

    override fun trackDayChange(dayEvent: DayEvent) =
        logForEach { it.trackDayChange(dayEvent) }

    override fun trackMoreButton(destination: String) =
        logForEach { it.trackMoreButton(destination) }

    /**
     * percentage is forwarded as given, without any bounds check in this class.
     */
    override fun onVideoComplete(percentage: Int) =
        logForEach { it.onVideoComplete(percentage) }

    override fun trackFormFilter() =
        logForEach { it.trackFormFilter() }

    override fun trackPushReceived(notificationContent: NotificationContent) =
        logForEach { it.trackPushReceived(notificationContent) }

    override fun trackFavouriteMatch(favouriteMatchEvent: FavouriteMatchEvent) =
        logForEach { it.trackFavouriteMatch(favouriteMatchEvent) }

    override fun trackSportPicker(eventEventLocation: PageId) =
        logForEach { it.trackSportPicker(eventEventLocation) }

    override fun trackNone() =
        logForEach { it.trackNone() }

    /**
     * Like every override above, this one adds nothing beyond the shared loop in logForEach.
     */
    override fun trackFavouriteCompetition(favouriteCompetitionEvent: FavouriteCompetitionEvent) =
        logForEach { it.trackFavouriteCompetition(favouriteCompetitionEvent) }
}
