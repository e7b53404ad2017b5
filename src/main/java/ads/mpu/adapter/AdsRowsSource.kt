/*
 * Supplies an adapter delegate for view-marker lists, through create or get.
 */
package ads.mpu.adapter

import app.ui.adapter.AdapterDelegate
import app.matchdetail.nav.ViewMarker

interface AdsRowsSource {
    fun create(): AdapterDelegate<List<ViewMarker>>

    fun get(): AdapterDelegate<List<ViewMarker>>
}
