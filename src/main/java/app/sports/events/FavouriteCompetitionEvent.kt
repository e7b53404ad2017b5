/*
 * Describes a favourite competition and its area; every field has a default: strings are empty and
 * the location is PageId.NONE.
 */
package app.sports.events

import app.pages.model.PageId

data class FavouriteCompetitionEvent(
    val name: String = "",
    val id: String = "",
    val uuid: String = "",
    val eventLocation: PageId = PageId.NONE,
    val areaId: String = "",
    val areaUuid: String = "",
    val areaName: String = ""
)
