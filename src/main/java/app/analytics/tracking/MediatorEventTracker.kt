/*
 * Turns each EventTracker call into a named analytics event with a string-keyed parameter map and
 * hands it to the mediator. Some calls also notify the legacy PageListener, and one notifies only
 * it. Most methods build their params from a page's pageName or from fields of an event object,
 * and pass null when the event has no data. Push notifications share one parameter builder.
 * Interstitial and prediction events pick their branch from an enum ordinal, so reordering those
 * enums changes which event is sent.
 */
package app.analytics.tracking

import app.analytics.fanout.PageListener
import app.analytics.mediator.AnalyticsMediator
import app.analytics.params.AnalyticsParamsKt.nonEmptyParams
import app.pages.model.NavDirection
import app.pages.model.PageId
import app.pages.model.SportType
import app.setup.ErrorHandler
import app.sports.events.AdErrorCode
import app.sports.events.DayEvent
import app.sports.events.FavouriteCompetitionEvent
import app.sports.events.FavouriteMatchEvent
import app.sports.events.FavouriteTeamEvent
import app.sports.events.InterstitialCappingEvent
import app.sports.events.NotificationContent
import app.sports.events.PredictionEvent

/**
 * The mediator receives every call except trackNone and trackLegacyEvent. The legacy logger is
 * called only from the interstitial capping, app rating and legacy event methods.
 */
class MediatorEventTracker(
    private val mediator: AnalyticsMediator,
    private val legacyLogger: PageListener,
    private val exceptionLogger: ErrorHandler
) : EventTracker {

    /**
     * Shared by push received and push opened, so both events carry the same fourteen keys. The
     * keys include the upper-case PUSH_ORIGIN, which is sent exactly as written. The pairs go
     * through nonEmptyParams rather than mapOf.
     */
    private fun buildPushParams(notificationContent: NotificationContent) =
        nonEmptyParams(
            "event_type" to notificationContent.eventType,
            "push_type" to notificationContent.pushType,
            "push_category" to notificationContent.pushCategory,
            "push_event" to notificationContent.pushEvent,
            "push_content" to notificationContent.pushContent,
            "timestamp_origin" to notificationContent.timestampOrigin,
            "match_uuid" to notificationContent.matchUuid,
            "competition_uuid" to notificationContent.competitionUuid,
            "home_team_uuid" to notificationContent.homeTeamUuid,
            "away_team_uuid" to notificationContent.awayTeamUuid,
            "article_uuid" to notificationContent.articleUuid,
            "video_uuid" to notificationContent.videoUuid,
            "PUSH_ORIGIN" to notificationContent.pushOrigin,
            "supplier_id" to notificationContent.supplierId
        )

    /**
     * The direction chooses the event name, previous_day or next_day. Both directions send the
     * same action_location param, taken from the page name.
     */
    override fun trackDayChange(dayEvent: DayEvent) {
        val params = mapOf("action_location" to dayEvent.eventLocation.pageName)
        when (dayEvent.direction) {
            NavDirection.PREVIOUS -> mediator.trackEvent("previous_day", params)
            NavDirection.NEXT -> mediator.trackEvent("next_day", params)
        }
    }

    /**
     * Date change, today button, season filter and sport picker each send only the page name as
     * action_location, and differ in event name alone.
     */
    override fun trackDateChange(eventEventLocation: PageId) {
        val params = mapOf("action_location" to eventEventLocation.pageName)
        mediator.trackEvent("date_change", params)
    }

    override fun trackTodayButton(eventEventLocation: PageId) {
        val params = mapOf("action_location" to eventEventLocation.pageName)
        mediator.trackEvent("today_button", params)
    }

    /**
     * Events with no data pass null, not an empty map, as their params.
     */
    override fun trackLiveButton() = mediator.trackEvent("live_button", null)

    /**
     * Sends the team's local name, id and uuid, plus the page the action came from.
     */
    override fun trackFavouriteTeam(favouriteTeamEvent: FavouriteTeamEvent) {
        val params = mapOf(
            "team_local_name" to favouriteTeamEvent.teamName,
            "team_id" to favouriteTeamEvent.teamId,
            "team_uuid" to favouriteTeamEvent.teamUuid,
            "action_location" to favouriteTeamEvent.eventLocation.pageName
        )
        mediator.trackEvent("fav_team", params)
    }

    /**
     * Besides the competition's name, id, uuid and page, the competition's area id, uuid and name
     * are sent so it can be grouped by area.
     */
    override fun trackFavouriteCompetition(favouriteCompetitionEvent: FavouriteCompetitionEvent) {
        val params = mapOf(
            "competition_local_name" to favouriteCompetitionEvent.name,
            "competition_id" to favouriteCompetitionEvent.id,
            "competition_uuid" to favouriteCompetitionEvent.uuid,
            "action_location" to favouriteCompetitionEvent.eventLocation.pageName,
            "area_id" to favouriteCompetitionEvent.areaId,
            "area_uuid" to favouriteCompetitionEvent.areaUuid,
            "area_local_name" to favouriteCompetitionEvent.areaName
        )
        mediator.trackEvent("fav_competition", params)
    }

    override fun trackLogoClick() {
        mediator.trackEvent("logo_click", null)
    }

    override fun trackFormFilter() {
        mediator.trackEvent("form_filter", null)
    }

    override fun trackSeasonFilter(eventLocation: PageId) {
        val params = mapOf("action_location" to eventLocation.pageName)
        mediator.trackEvent("season_filter", params)
    }

    /**
     * The chosen option string is sent unchanged under option_selected.
     */
    override fun trackSeasonStatsFilter(selectedOption: String) {
        val params = mapOf("option_selected" to selectedOption)
        mediator.trackEvent("seasonstats_filter", params)
    }

    /**
     * The subfilter's type and the option chosen within it go out as two separate keys.
     */
    override fun trackSeasonStatsSubfilter(selectedOption: String, type: String) {
        val params = mapOf(
            "subfilter_type" to type,
            "subfilter_selected" to selectedOption
        )
        mediator.trackEvent("seasonstats_subfilter", params)
    }

    override fun trackTableFilter() {
        mediator.trackEvent("table_filter", null)
    }

    override fun trackCountryPicked(countrySelected: String) {
        val params = mapOf("country_selected" to countrySelected)
        mediator.trackEvent("country_picked", params)
    }

    override fun trackSportPicker(eventEventLocation: PageId) {
        val params = mapOf("action_location" to eventEventLocation.pageName)
        mediator.trackEvent("sport_picker", params)
    }

    /**
     * Received and opened pushes differ only in event name; both use buildPushParams.
     */
    override fun trackPushReceived(notificationContent: NotificationContent) {
        mediator.trackEvent("push_received", buildPushParams(notificationContent))
    }

    override fun trackPushOpened(notificationContent: NotificationContent) {
        mediator.trackEvent("push_opened", buildPushParams(notificationContent))
    }

    /**
     * The key Update_description and the event name App_update keep their mixed casing, and the
     * receiving side sees them as written.
     */
    override fun trackAppUpdate(type: String, description: String) {
        val params = mapOf(
            "update_type" to type,
            "Update_description" to description
        )
        mediator.trackEvent("App_update", params)
    }

    /**
     * Maps the capping event's ordinal to one mediator event plus one legacy onOpenArticle call
     * with a readable label. Cap outcomes send cap_amount, failures send Fail_reason, and the
     * other outcomes send no mediator params. Reordering the capping event's enum values would
     * change which event each value produces.
     */
    override fun trackInterstitialCapping(
        interstitialCappingEvent: InterstitialCappingEvent,
        adErrorCode: AdErrorCode?
    ) {
        // A null cap amount becomes an empty string, so the cap_amount key is always present.
        val capAmountParams = mapOf("cap_amount" to (interstitialCappingEvent.capAmount ?: ""))
        // Built once and used by both failure branches. A null error code gives an empty
        // Fail_reason.
        val failReasonParams =
            mapOf("Fail_reason" to (adErrorCode?.name ?: ""))
        // branches follow the declaration order of the capping event type
        when (interstitialCappingEvent.event.ordinal) {
            0 -> {
                mediator.trackEvent("cap_active", capAmountParams)
                // The legacy logger gets a label and the cap amount, which is also empty when the
                // amount is null.
                legacyLogger.onOpenArticle("Cap Active", interstitialCappingEvent.capAmount ?: "")
            }
            1 -> {
                mediator.trackEvent("interstitial_request", null)
                legacyLogger.onOpenArticle("Interstitial Request", "")
            }
            // Ordinal 3 appears before 2 in the source, but the branches match constant values, so
            // their order changes nothing.
            3 -> {
                mediator.trackEvent("interstitial_fail", failReasonParams)
                legacyLogger.onOpenArticle("Interstitial Failed", adErrorCode?.name ?: "")
            }
            2 -> {
                mediator.trackEvent("interstitial_success", null)
                legacyLogger.onOpenArticle("Interstitial Success", "")
            }
            4 -> {
                mediator.trackEvent("ad_timeout_reached", null)
                legacyLogger.onOpenArticle("Ad Timeout Reached", "")
            }
            5 -> {
                mediator.trackEvent("overlay_request", null)
                legacyLogger.onOpenArticle("Overlay Request", "")
            }
            6 -> {
                mediator.trackEvent("overlay_success", null)
                legacyLogger.onOpenArticle("Overlay Success", "")
            }
            7 -> {
                mediator.trackEvent("overlay_failed", failReasonParams)
                legacyLogger.onOpenArticle("Overlay Failed", adErrorCode?.name ?: "")
            }
            // Ordinal 8 is the highest handled. Any higher ordinal reaches the empty else, and
            // neither logger is called.
            8 -> {
                mediator.trackEvent("overlay_cap_active", capAmountParams)
                legacyLogger.onOpenArticle(
                    "Overlay Cap Active",
                    interstitialCappingEvent.capAmount ?: ""
                )
            }
            else -> {
            }
        }
    }

    /**
     * Sent with null params, like the other events that carry no data.
     */
    override fun trackAppOpen() {
        mediator.trackEvent("app_open", null)
    }

    override fun trackNone() {
        // nothing to track
    }

    /**
     * The legacy logger gets the star count first through onSelectTab, then the mediator event is
     * sent.
     */
    override fun trackAppRating(stars: Int) {
        legacyLogger.onSelectTab(stars)
        // The star count is stringified: 4 stars gives stars_given "4".
        val params = mapOf("stars_given" to stars.toString())
        mediator.trackEvent("app_rating", params)
    }

    override fun trackMoreButton(destination: String) {
        val params = mapOf("page_destination" to destination)
        mediator.trackEvent("more_button", params)
    }

    /**
     * The percentage is sent as text, so 75 gives video_percentage "75".
     */
    override fun onVideoComplete(percentage: Int) {
        val params = mapOf("video_percentage" to percentage.toString())
        mediator.trackEvent("video_complete", params)
    }

    /**
     * Sends both teams' ids, uuids and names, the competition details, the predicted team's name
     * and the prediction's id.
     */
    override fun trackPrediction(predictionEvent: PredictionEvent) {
        // first prediction value names the home team, second the away team
        val labelFor = when (predictionEvent.matchPrediction.ordinal) {
            0 -> predictionEvent.homeTeamName
            1 -> predictionEvent.awayTeamName
            else -> ""
        }
        // match_local_name joins the two names with " - ": home "A" and away "B" give "A - B".
        val params = mapOf(
            "match_local_name" to "${predictionEvent.homeTeamName} - ${predictionEvent.awayTeamName}",
            "home_team_id" to predictionEvent.homeTeamId,
            "home_team_uuid" to predictionEvent.homeTeamUuid,
            "home_team_local_name" to predictionEvent.homeTeamName,
            "away_team_id" to predictionEvent.awayTeamId,
            "away_team_uuid" to predictionEvent.awayTeamUuid,
            "away_team_local_name" to predictionEvent.awayTeamName,
            "competition_id" to predictionEvent.competitionId,
            "competition_uuid" to predictionEvent.competitionUuid,
            "competition_local_name" to predictionEvent.competitionName,
            "predicted_team" to labelFor,
            "prediction" to predictionEvent.matchPrediction.id
        )
        mediator.trackEvent("predictor", params)
    }

    /**
     * Ties the scroller view to the page it was on and to the sport's label.
     */
    override fun trackHtmlScroller(eventLocation: PageId, sportType: SportType) {
        val params =
            mapOf(
                "screen_name" to eventLocation.pageName,
                "sport_name" to sportType.label
            )
        mediator.trackEvent("DAZN_htmlScroller", params)
    }

    /**
     * Builds the same "home - away" match name as predictions, plus the match's own id, uuid and
     * the page it was favourited from.
     */
    override fun trackFavouriteMatch(favouriteMatchEvent: FavouriteMatchEvent) {
        val params = mapOf(
            "match_id" to favouriteMatchEvent.id,
            "match_uuid" to favouriteMatchEvent.uuid,
            "match_local_name" to "${favouriteMatchEvent.homeTeamName} - ${favouriteMatchEvent.awayTeamName}",
            "home_team_id" to favouriteMatchEvent.homeTeamId,
            "home_team_uuid" to favouriteMatchEvent.homeTeamUuid,
            "home_team_local_name" to favouriteMatchEvent.homeTeamName,
            "away_team_id" to favouriteMatchEvent.awayTeamId,
            "away_team_uuid" to favouriteMatchEvent.awayTeamUuid,
            "away_team_local_name" to favouriteMatchEvent.awayTeamName,
            "competition_local_name" to favouriteMatchEvent.competitionName,
            "competition_id" to favouriteMatchEvent.competitionId,
            "competition_uuid" to favouriteMatchEvent.competitionUuid,
            "action_location" to favouriteMatchEvent.eventEventLocation.pageName
        )
        mediator.trackEvent("fav_match", params)
    }

    /**
     * Only the legacy logger's onClose runs; the mediator receives nothing for this call.
     */
    override fun trackLegacyEvent() {
        legacyLogger.onClose()
    }
}
