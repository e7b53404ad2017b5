/*
 * Maps a data-layer Team into a TeamContent, putting an empty string in place of any empty uuid,
 * name or short name; the uuid fills both of the first two constructor slots.
 */
package app.stats.seasonteam

import app.functional.Converter
import app.datetime.InputUtils
import com.evtedor.livescores.data.entities.shared.team.Team
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

class TeamConverter : Converter<Team, TeamContent> {
    override fun convert(input: Team): TeamContent {
        // Only the exact strings "youth" and "women" select a special audience; any other value
        // falls to DEFAULT.
        val audience = when (input.type) {
            "youth" -> TeamContent.Audience.YOUTH
            "women" -> TeamContent.Audience.WOMEN
            else -> TeamContent.Audience.DEFAULT
        }

        return TeamContent(
                if (InputUtils.isNotEmptyString(input.uuid)) input.uuid else "",
                if (InputUtils.isNotEmptyString(input.uuid)) input.uuid else "",
                if (InputUtils.isNotEmptyString(input.name)) input.name else "",
                if (InputUtils.isNotEmptyString(input.tlaName)) input.tlaName else "",
                audience
        )
    }
}
