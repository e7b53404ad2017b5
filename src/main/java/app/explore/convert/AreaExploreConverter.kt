/*
 * Turns a wrapped explore-list response into AreaContent items in response order. It returns an
 * empty list when the data or its areas are null.
 */
package app.explore.convert

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.explore.DataExploreList
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import app.datetime.InputUtils
import app.functional.Converter

class AreaExploreConverter : Converter<ResponseWrapper<DataExploreList>, List<AreaContent>> {
    override fun convert(input: ResponseWrapper<DataExploreList>): List<AreaContent> {
        val exploreList = input.data
        if (exploreList != null && exploreList.areas != null) {
            val contents = mutableListOf<AreaContent>()
            // Null entries in areas are skipped, so the result can be shorter than the input list.
            for (item in input.data.areas) {
                item?.let {
                    // id and nationalTeams go through string templates, so a null becomes the text
                    // "null" before the emptiness check. A rejected id falls back to "", while
                    // uuid, name and nationalTeams fall back to null. The last argument is always
                    // null.
                    contents += AreaContent(
                            "${it.id}".takeIf(InputUtils::isNotEmptyString) ?: "",
                            it.uuid.takeIf(InputUtils::isNotEmptyString),
                            it.name.takeIf(InputUtils::isNotEmptyString),
                            it.international,
                            "${it.nationalTeams}".takeIf(InputUtils::isNotEmptyString),
                            null
                    )
                }
            }
            return contents
        }

        return emptyList()
    }
}
