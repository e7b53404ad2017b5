/*
 * Dagger module that binds three ad interfaces (banner display check, native ad container views,
 * interstitial creation) to their concrete classes.
 */
package com.nornera.dependency.ads.composition

import app.ads.placement.AdUnitConfiguredVerifier
import app.ads.placement.BannerDisplayVerifier
import app.ads.view.AdContainerViewFactory
import app.ads.interstitial.ad.InterstitialAdFactory
import com.nornera.dependency.ads.dfp.view.GamNativeAdContainerViewFactory
import com.nornera.dependency.ads.wrapper.DfpInterstitialAdWrapperFactory
import dagger.Binds
import dagger.Module

@Module
@Suppress("TooManyFunctions")
abstract class DfpAdsModule {

    /**
     * Banner display is decided by AdUnitConfiguredVerifier wherever BannerDisplayVerifier is
     * injected.
     */
    @Binds
    abstract fun bindAdBannerDisplayVerifier(validator: AdUnitConfiguredVerifier): BannerDisplayVerifier

    /**
     * The internal bindings keep these implementation classes inside the module while consumers
     * see only the interfaces.
     */
    @Binds
    internal abstract fun bindNativeAdContainerViewFactor(adContainerViewFactory: GamNativeAdContainerViewFactory): AdContainerViewFactory

    @Binds
    internal abstract fun bindInterstitialAdWrapperFactory(factory: DfpInterstitialAdWrapperFactory): InterstitialAdFactory

}
