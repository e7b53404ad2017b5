/*
 * Converts a player record and a match's event list into a LineupMember. Events are kept when the
 * player is their main or assisting player, and the role is the first listed position. Id, name,
 * number, pitch coordinates and score go into a LineupMember.Builder, each only when its source
 * string is non-empty, before build is called.
 */
package app.cache.module

import app.datetime.InputUtils
import app.functional.Converter
import com.evtedor.livescores.data.entities.football.player.Players
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember
import com.evtedor.livescores.domain.capabilities.football.player.PitchPosition

class LineupMapper : Converter<Pair<Players, List<EventContent>>, LineupMember> {
    override fun convert(from: Pair<Players, List<EventContent>>): LineupMember {
        val players = from.first
        val lineupEvents = ArrayList<EventContent>()
        for (event in from.second) {
            val playerId = players.player.uuid ?: ""
            if (playerId != "0" && event.player.id == playerId) {
                lineupEvents.add(event)
            } else if (event.assistPlayer.id == playerId) {
                lineupEvents.add(event)
            }
        }
        // Role is derived from the player's listed positions
        val role = players.position?.let { it.firstOrNull() } ?: ""
        val b = LineupMember.Builder()
        if (InputUtils.isNotEmptyString(players.player.uuid)) b.playerId = players.player.uuid.toString()
        if (InputUtils.isNotEmptyString(players.player.name)) b.name = players.player.name.toString()
        if (InputUtils.isNotEmptyString(players.player.name)) b.shortName = players.player.name.toString()
        if (InputUtils.isNotEmptyString(players.number)) b.nationality = players.number.toString()
        b.setRole(role)
        if (InputUtils.isNotEmptyString(players.x) && InputUtils.isNotEmptyString(players.y))
            // Both coordinates must parse as integers, because toInt throws here and nothing
            // catches it.
            b.pitchPosition = PitchPosition(
                    players.x!!.toInt(),
                    players.y!!.toInt()
            )
        if (lineupEvents.size > 0) b.events = lineupEvents
        if (InputUtils.isNotEmptyString(players.score)) {
            try {
                // The score is scaled down by ten, so "75" gives a rating of 7.5, and a score that
                // is not a number leaves the rating unset.
                val fRating = players.score!!.toFloat() / 10.0f
                b.rating = fRating
            } catch (e: NumberFormatException) {
            }
        }
        return b.build()
    }
}
