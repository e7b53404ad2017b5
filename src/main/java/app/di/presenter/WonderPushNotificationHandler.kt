/*
 * Handles received and opened push intents by turning each into a NotificationContent and passing
 * it to the event tracker. Both callbacks share buildNotificationEvent. That method parses the
 * JSON in the "_wp" extra to get a target URL and reads a fixed set of string extras. It then asks
 * the favorite helpers held by WonderPushOriginProvider which of the referenced competition, match
 * and teams pass their checks. On receipt only, the extras' text is also sent to the logger under
 * a fixed tag.
 */
package app.di.presenter

import android.content.Intent
import android.net.Uri
import app.analytics.tracking.EventTracker
import app.binding.factory.JsonParser
import app.content.mapper.ContentMapper
import app.di.presenter.model.WonderPushData
import app.di.push.PushIntentHandler
import app.logging.PageAdListener
import app.sports.events.NotificationContent

class WonderPushNotificationHandler(
        val jsonParser: JsonParser,
        val eventsAnalyticsLogger: EventTracker,
        val wonderPushIntentPayloadReader: WonderPushIntentPayloadReader,
        val wonderPushOriginProvider: WonderPushOriginProvider,
        val logger: PageAdListener
) : PushIntentHandler {

    /**
     * A received push is tracked first and its extras are logged afterwards. A null extras bundle
     * logs as the text "null".
     */
    override fun onIntentReceived(intent: Intent) {
        val notificationEvent = buildNotificationEvent(intent)
        eventsAnalyticsLogger.trackPushReceived(notificationEvent)
        logger.loadAd("WonderPushNotification", intent.extras.toString())
    }

    /**
     * An opened push is only tracked. Nothing is logged.
     */
    override fun onIntentOpened(intent: Intent) {
        val notificationEvent = buildNotificationEvent(intent)
        eventsAnalyticsLogger.trackPushOpened(notificationEvent)
    }

    private fun buildNotificationEvent(intent: Intent): NotificationContent {
        // A missing "_wp" extra becomes an empty string. The parser's result is handled as
        // nullable.
        val wpData = intent.extras?.getString("_wp") ?: ""
        val data = jsonParser.parseJson(wpData, WonderPushData::class.java)
        // Falls back to Uri.EMPTY when there is no parsed data or no targetUrl, so getHost always
        // gets a non-null Uri.
        val url = data?.targetUrl?.let { Uri.parse(it) } ?: Uri.EMPTY
        val host = ContentMapper.getHost(url)
        // Each missing extra reads as an empty string, so the helpers below are queried with empty
        // ids rather than null.
        val pushCategory = wonderPushIntentPayloadReader.readExtra(intent, "push_category")
        val pushType = wonderPushIntentPayloadReader.readExtra(intent, "push_type")
        val pushEvent = wonderPushIntentPayloadReader.readExtra(intent, "push_event")
        val pushContent = wonderPushIntentPayloadReader.readExtra(intent, "push_content")
        val timestampOrigin = wonderPushIntentPayloadReader.readExtra(intent, "timestamp_origin")
        val matchUuid = wonderPushIntentPayloadReader.readExtra(intent, "match_uuid")
        val competitionUuid = wonderPushIntentPayloadReader.readExtra(intent, "competition_uuid")
        val homeTeamUuid = wonderPushIntentPayloadReader.readExtra(intent, "home_team_uuid")
        val awayTeamUuid = wonderPushIntentPayloadReader.readExtra(intent, "away_team_uuid")
        val articleUuid = wonderPushIntentPayloadReader.readExtra(intent, "article_uuid")
        val videoUuid = wonderPushIntentPayloadReader.readExtra(intent, "video_uuid")
        val supplierId = wonderPushIntentPayloadReader.readExtra(intent, "supplier_id")
        // Entity types the user follows among those referenced by the push
        val entityTypes = ArrayList<WonderPushOriginProvider.EntityType>()
        // The checks run in a fixed order, so the list always keeps the order COMPETITION, MATCH,
        // TEAM. TEAM is added once even when both home and away pass.
        if (wonderPushOriginProvider.favoriteCompetitionHelper.isMatchNotified(competitionUuid))
            entityTypes.add(WonderPushOriginProvider.EntityType.COMPETITION)
        if (wonderPushOriginProvider.footballFavoriteManagerHelper.isSubscribed(matchUuid))
            entityTypes.add(WonderPushOriginProvider.EntityType.MATCH)
        if (wonderPushOriginProvider.favoriteTeamHelper.isBasketSubscribed(homeTeamUuid) ||
                wonderPushOriginProvider.favoriteTeamHelper.isBasketSubscribed(awayTeamUuid))
            entityTypes.add(WonderPushOriginProvider.EntityType.TEAM)
        // Example: the competition and team checks pass and the match check fails, giving
        // "competition,team". When no check passes, the result is an empty string.
        val originEntityTypes = entityTypes
                .joinToString(",", transform = EntityTypeIdentifierMapper)
        // The arguments are positional and pushType comes before pushCategory, so any change must
        // follow NotificationContent's parameter order.
        return NotificationContent(
                host,
                pushType,
                pushCategory,
                pushEvent,
                pushContent,
                timestampOrigin,
                matchUuid,
                competitionUuid,
                homeTeamUuid,
                awayTeamUuid,
                articleUuid,
                videoUuid,
                originEntityTypes,
                supplierId
        )
    }
}
