/*
 * Converts a model into the flat list of ViewMarker items to display.
 */
package app.ui.adapter

import app.matchdetail.nav.ViewMarker

interface ItemMapper<in Model> {
    fun map(model: Model): List<ViewMarker>
}
