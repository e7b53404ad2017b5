/*
 * Identifies a favourite team by name, id and uuid, with its page location.
 */
package app.sports.events

import app.pages.model.PageId

data class FavouriteTeamEvent(
    val teamName: String = "",
    val teamId: String = "",
    val teamUuid: String = "",
    val eventLocation: PageId = PageId.NONE
)
