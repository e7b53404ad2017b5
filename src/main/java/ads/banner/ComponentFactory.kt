package ads.banner

import app.matchdetail.nav.ViewMarker
import app.space.adapter.EmptyAdapter
import app.ui.adapter.AdapterDelegate
import ads.mpu.adapter.AdsRowsSource

/**
 * Supplies ad row adapters: create gives an empty adapter, get gives the banner adapter.
 */
class ComponentFactory : AdsRowsSource {

    override fun create(): AdapterDelegate<List<ViewMarker>> {
        @Suppress("UNCHECKED_CAST")
        return EmptyAdapter() as AdapterDelegate<List<ViewMarker>>
    }

    override fun get(): AdapterDelegate<List<ViewMarker>> {
        @Suppress("UNCHECKED_CAST")
        return BannerAdAdapter() as AdapterDelegate<List<ViewMarker>>
    }

}
