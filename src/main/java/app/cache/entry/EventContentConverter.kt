/*
 * Turns a nullable match event into an EventContent. A null event yields EventContent.EMPTY.
 * Otherwise the type code and team letter become enums, the score, minute text and match id are
 * copied as strings, and PlayerMapper supplies a main player and a secondary player chosen by
 * field priority.
 */
package app.cache.entry

import app.cache.source.PlayerMapper
import app.datetime.InputUtils
import app.functional.Converter
import com.evtedor.livescores.data.entities.football.match.Event
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

/**
 * Transforms [Event] into a [EventContent].
 */
class EventContentConverter(private val playerConverter: PlayerMapper) : Converter<Event?, EventContent?> {
    override fun convert(event: Event?): EventContent {
        // These defaults stay whenever no case below matches, so an unknown type code gives
        // UNKNOWN and a missing or unknown team gives HOME.
        var eventType = EventContent.EventType.UNKNOWN
        var eventSide = EventContent.EventSide.HOME
        var eventItem: EventContent? = EventContent.EMPTY

        if (event != null) {

            var score: Score = Score.EMPTY

            val scoreA: Int? = event.scoreA
            val scoreB: Int? = event.scoreB

            // A score is kept only when both sides are present; if either side is missing, the
            // score stays Score.EMPTY.
            if (scoreA != null && scoreB != null) {
                score = Score(scoreA, scoreB)
            }

            val emptyScore = Score.EMPTY

            val id = if (InputUtils.isNotEmptyString(event.id.toString())) event.id.toString() else ""
            val uuid = if (InputUtils.isNotEmptyString(event.uuid)) event.uuid else ""
            val type = event.type
            if (InputUtils.isNotEmptyString(type)) {
                // Codes are matched exactly and case-sensitively, so "g" or any unlisted code
                // leaves the type UNKNOWN.
                when (type) {
                    "G" -> eventType = EventContent.EventType.GOAL
                    "S" -> eventType = EventContent.EventType.SUBSTITUTION
                    "YC" -> eventType = EventContent.EventType.YELLOW_CARD
                    "Y2C" -> eventType = EventContent.EventType.SECOND_YELLOW_CARD
                    "RC" -> eventType = EventContent.EventType.RED_CARD
                    "OG" -> eventType = EventContent.EventType.OWN_GOAL
                    "PG" -> eventType = EventContent.EventType.PENALTY_GOAL
                    "MPG" -> eventType = EventContent.EventType.PENALTY_MISSED
                    "S_ON" -> eventType = EventContent.EventType.SUB_ON
                    "S_OFF" -> eventType = EventContent.EventType.SUB_OFF
                }
            }
            val team = event.team
            if (InputUtils.isNotEmptyString(team)) {
                // The team is uppercased first, so "a" and "A" both give HOME and "b" gives AWAY.
                when (team.uppercase()) {
                    "A" -> eventSide = EventContent.EventSide.HOME
                    "B" -> eventSide = EventContent.EventSide.AWAY
                }
            }
            val second: Int? = event.second
            val minute: Int? = event.minute
            val minuteExtra: Int? = event.minuteExtra

            var minutetext = ""

            // Minute text prefers minute over second. Minute 45 with extra 2 gives "45'+2", and
            // minute 30 alone gives "30' " with a trailing space. With no minute but second 125,
            // it gives 125/60+1 = 3, so "3' ". With neither, it stays empty.
            if (minute != null) {
                if (minuteExtra != null) {
                    minutetext = "$minute'+$minuteExtra"
                } else {
                    minutetext = "$minute' "
                }
            } else {
                if (second != null) {
                    minutetext = "${second / 60 + 1}" + "' "
                }
            }

            // Whole seconds become a 1-based minute: seconds 0 to 59 give "1" and 60 gives "2". A
            // null second gives an empty string.
            val validSecond = if (second != null) "${second / 60 + 1}" else ""

            val validScore = if (score != emptyScore) score else emptyScore

            var player = PlayerContent.EMPTY

            // The main player is the first non-null of scorer, playerOn and player, in that order;
            // the secondary player below is assist, else playerOff.
            if (event.scorer != null) {
                player = playerConverter.map(event.scorer)
            } else if (event.playerOn != null) {
                player = playerConverter.map(event.playerOn)
            } else if (event.player != null) {
                player = playerConverter.map(event.player)
            }

            if (player === PlayerContent.EMPTY) {
                player = PlayerContent.EMPTY
            }

            var assign_player = PlayerContent.EMPTY

            if (event.assist != null) {
                assign_player = playerConverter.map(event.assist)
            } else if (event.playerOff != null) {
                assign_player = playerConverter.map(event.playerOff)
            }

            // The secondary player is reset to EMPTY whenever the main player is still the EMPTY
            // instance, so a secondary player is only kept alongside a main one.
            if (player !== PlayerContent.EMPTY) {
                assign_player = assign_player
            } else {
                assign_player = PlayerContent.EMPTY
            }

            val matchId = if (InputUtils.isNotEmptyString(event.matchId.toString()))
                event.matchId.toString() else ""

            eventItem = EventContent(id, uuid, eventType, validScore, player, assign_player, eventSide, validSecond, minutetext, matchId)
        }

        return eventItem!!
    }
}
