/*
 * Holds push notification metadata as required non-null strings: type, category, content, origin
 * and uuids of the related match, competition, teams, article and video.
 */
package app.sports.events

data class NotificationContent(
    val eventType: String,
    val pushType: String,
    val pushCategory: String,
    val pushEvent: String,
    val pushContent: String,
    val timestampOrigin: String,
    val matchUuid: String,
    val competitionUuid: String,
    val homeTeamUuid: String,
    val awayTeamUuid: String,
    val articleUuid: String,
    val videoUuid: String,
    val pushOrigin: String,
    val supplierId: String
)
