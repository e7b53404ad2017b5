/*
 * Contract for a step that turns one row list into another.
 */
package home.matchlist.ads

import app.matchdetail.nav.ViewMarker

interface MatchListDecorator {

    fun decorate(item: List<ViewMarker>): List<ViewMarker>
}
