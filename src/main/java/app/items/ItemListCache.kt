/*
 * Abstract adapter delegate over lists of view markers, adding no members.
 */
package app.items

import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate

abstract class ItemListCache : AdapterDelegate<List<ViewMarker>>() {
}
