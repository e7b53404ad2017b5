/*
 * Contract for mapping a list row to its height in pixels.
 */
package home.matchlist.ads

import app.matchdetail.nav.ViewMarker

interface DisplayableItemHeightRetriever {

    fun getHeight(displayableItem: ViewMarker): Int
}
