package ads.banner

import app.matchdetail.nav.ViewMarker
import app.space.adapter.EmptyAdapter
import app.ui.adapter.AdapterDelegate
import ads.mpu.adapter.AdsRowsSource

/**
 * Supplies ad row adapters: loadAds gives an empty adapter, get gives the banner adapter.
 */
class ComponentFactory : AdsRowsSource {

    override fun loadAds(): AdapterDelegate<List<ViewMarker>> {
        return EmptyAdapter()
    }

    override fun get(): AdapterDelegate<List<ViewMarker>> {
        return BannerAdAdapter()
    }

}
