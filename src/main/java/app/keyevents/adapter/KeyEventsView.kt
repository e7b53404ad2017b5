/*
 * Lets the key events screen receive its final list of rows.
 */
package app.keyevents.adapter

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface KeyEventsView : MvpView {

    /**
     * Takes the list after ad rows have been mapped in, not the raw key events.
     */
    fun setItems(items: List<ViewMarker>)
}
