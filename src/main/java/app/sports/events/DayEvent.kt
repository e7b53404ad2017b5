/*
 * Carries a page identifier and a navigation direction together as one immutable value.
 */
package app.sports.events

import app.pages.model.NavDirection
import app.pages.model.PageId

data class DayEvent(
    val eventLocation: PageId,
    val direction: NavDirection
)
