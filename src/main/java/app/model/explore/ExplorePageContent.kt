/*
 * Area and sport data for explore pages; every field has a default.
 */
package app.model.explore

import app.pages.model.SportType

data class ExplorePageContent(
    val areaLocalName: String = "",
    val areaId: String = "",
    val sportType: SportType = SportType.NONE,
    val areaUuid: String = ""
)
