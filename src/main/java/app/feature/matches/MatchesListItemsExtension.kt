package app.feature.matches

import app.matchdetail.nav.ViewMarker

/**
 * Adds its own rows to the home match list after the list is built.
 */
interface MatchesListItemsExtension {
    /**
     * Changes the list in place; nothing is returned.
     */
    fun addItems(items: MutableList<ViewMarker>)
}
