/*
 * Declares the user actions, page changes, push notifications, ad capping outcomes, ratings and
 * predictions the app reports to analytics. Each call carries the page or event object it needs.
 * Callers depend only on this contract, and implementations choose the event names, the parameters
 * and which backends receive them.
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

interface EventTracker {
    /**
     * Day and favourite events bundle their page with other fields, while the date, today, season
     * and sport picker calls take the PageId alone.
     */
    fun trackDayChange(dayEvent: DayEvent)
    fun trackDateChange(eventLocation: PageId)
    fun trackTodayButton(eventLocation: PageId)
    fun trackLiveButton()
    fun trackFavouriteTeam(favouriteTeamEvent: FavouriteTeamEvent)
    fun trackFavouriteCompetition(favouriteCompetitionEvent: FavouriteCompetitionEvent)
    fun trackLogoClick()
    fun trackFormFilter()
    fun trackSeasonFilter(eventLocation: PageId)
    fun trackSeasonStatsFilter(selectedOption: String)
    fun trackSeasonStatsSubfilter(selectedOption: String, type: String)
    fun trackTableFilter()
    fun trackCountryPicked(countrySelected: String)
    fun trackSportPicker(eventLocation: PageId)
    fun trackPushReceived(notificationContent: NotificationContent)
    fun trackPushOpened(notificationContent: NotificationContent)
    fun trackNone()
    fun trackAppRating(stars: Int)
    fun trackMoreButton(destination: String)
    /**
     * The error code is nullable, so implementations must handle its absence.
     */
    fun trackInterstitialCapping(interstitialCappingEvent: InterstitialCappingEvent, adErrorCode: AdErrorCode?)
    fun trackAppUpdate(type: String, description: String)
    fun trackAppOpen()
    fun trackPrediction(predictionEvent: PredictionEvent)
    /**
     * Takes both the page and the sport, so one event can be tied to each.
     */
    fun trackHtmlScroller(eventLocation: PageId, sportType: SportType)
    fun trackFavouriteMatch(favouriteMatchEvent: FavouriteMatchEvent)
    fun trackLegacyEvent()

    /**
     * A full-screen video stopped after playing this percentage of its length.
     */
    fun onVideoComplete(percentage: Int)
}
