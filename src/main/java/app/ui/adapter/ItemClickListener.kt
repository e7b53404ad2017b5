/*
 * Callback that receives the ViewMarker item that was clicked in a list.
 */
package app.ui.adapter

import app.matchdetail.nav.ViewMarker

interface ItemClickListener {
    fun onItemClick(item: ViewMarker)
}
