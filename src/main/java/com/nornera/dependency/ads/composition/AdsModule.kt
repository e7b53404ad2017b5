/*
 * Dagger module that maps concrete ad classes to the interfaces the app injects, and supplies the
 * fixed set of ad placements this build supports.
 */
package com.nornera.dependency.ads.composition

import app.ads.id.AdvertisingIdLoader
import app.ads.interstitial.InterstitialHandler
import app.ads.placement2.AdPlacement
import com.nornera.dependency.ads.identifier.AndroidAdvertisingInfoProvider
import com.nornera.dependency.ads.overlay.OverlayInterstitial
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class AdsModule {

    @Provides
    @JvmName("provideAndroidAdvertisingInfoProvider\$dependency_ads_release")
    internal fun provideAndroidAdvertisingInfoProvider(provider: AndroidAdvertisingInfoProvider): AdvertisingIdLoader =
        provider

    @Provides
    @Reusable
    @JvmName("provideInterstitialOverlay\$dependency_ads_release")
    internal fun provideInterstitialOverlay(provider: OverlayInterstitial): InterstitialHandler = provider

    /**
     * Not scoped, so each injection gets a newly built set; a placement omitted here is simply
     * absent from every injected Set<AdPlacement>. It currently holds 22 placements.
     */
    @Provides
    fun providesSetOfSupportedAdType(): Set<AdPlacement> = setOf(
        AdPlacement.HOME,
        AdPlacement.HOME_EXTRA,
        AdPlacement.HOME_INFINITY,
        AdPlacement.NEWS,
        AdPlacement.MATCH,
        AdPlacement.MATCH_EXTRA,
        AdPlacement.BETTING,
        AdPlacement.TABLE,
        AdPlacement.TABLES,
        AdPlacement.MATCH_TAB,
        AdPlacement.OTHER,
        AdPlacement.SETTINGS,
        AdPlacement.SEARCH,
        AdPlacement.EDITORIAL_LATEST,
        AdPlacement.EDITORIAL_GALLERY,
        AdPlacement.EDITORIAL_VIDEO,
        AdPlacement.EDITORIAL_ARTICLE,
        AdPlacement.NEWS_BOTTOM_BANNER,
        AdPlacement.NEWS_LATEST_BANNER,
        AdPlacement.NEWS_PREMIUM_BANNER,
        AdPlacement.NEWS_TRANSFERS_BANNER,
        AdPlacement.NEWS_SPONSORED_BOTTOM_BANNER
    )

}
