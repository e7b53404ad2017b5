/*
 * Pairs a view marker with its integer position in a list.
 */
package app.ads.positioned

import app.matchdetail.nav.ViewMarker

class IndexedItem(val index: Int, val item: ViewMarker)
