/*
 * Dagger module that supplies the default AdSizeProvider, creating a new instance for each
 * injection because the binding is not scoped.
 */
package com.nornera.dependency.ads.composition

import app.ads.view.AdSizeProvider
import dagger.Module
import dagger.Provides

@Module
class GMAAdsModule {

    @Provides
    @JvmName("providesValidAdSizeProvider\$dependency_ads_release")
    internal fun providesValidAdSizeProvider(): AdSizeProvider = AdSizeProvider.DefaultAdSizeProvider()

}
