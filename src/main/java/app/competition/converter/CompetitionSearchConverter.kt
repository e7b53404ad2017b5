/*
 * Turns one competition search result into a CompetitionContent that carries only identity, name
 * and area. Seasons are empty and every flag is false.
 */
package app.competition.converter

import app.datetime.InputUtils.isNotEmptyString
import app.functional.Converter
import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent

class CompetitionSearchConverter : Converter<CompetitionSearch, CompetitionContent> {
    /**
     * A blank uuid or name becomes "". The area is always built, even when it is null. Its first
     * field is the area uuid as text, not an id, and a blank uuid or name becomes null, so a
     * missing area gives an empty first field and two nulls rather than EMPTY_AREA.
     */
    override fun convert(input: CompetitionSearch): CompetitionContent {
        // the uuid is used as the id as well
        return CompetitionContent(
                if (isNotEmptyString(input.uuid)) input.uuid else "",
                if (isNotEmptyString(input.uuid)) input.uuid else "",
                if (isNotEmptyString(input.name)) input.name else "",
                "",
                AreaContent(
                        if (isNotEmptyString(input.area?.uuid)) input.area?.uuid.toString() else "",
                        if (isNotEmptyString(input.area?.uuid)) input.area?.uuid else null,
                        if (isNotEmptyString(input.area?.name)) input.area?.name else null,
                        false,
                        null,
                        null
                ),
                arrayListOf(),
                false,
                false,
                false,
                null
        )
    }
}
