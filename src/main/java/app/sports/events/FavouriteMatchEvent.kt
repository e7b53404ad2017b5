/*
 * Describes a favourite match with both teams and its competition, each given by id, uuid and
 * name.
 */
package app.sports.events

import app.pages.model.PageId

/**
 * Defaults let callers set only known fields; the location property is eventEventLocation, unlike
 * eventLocation in sibling events.
 */
data class FavouriteMatchEvent(
    val id: String = "",
    val uuid: String = "",
    val homeTeamId: String = "",
    val homeTeamUuid: String = "",
    val homeTeamName: String = "",
    val awayTeamId: String = "",
    val awayTeamUuid: String = "",
    val awayTeamName: String = "",
    val competitionName: String = "",
    val competitionId: String = "",
    val competitionUuid: String = "",
    val eventEventLocation: PageId = PageId.NONE
)
