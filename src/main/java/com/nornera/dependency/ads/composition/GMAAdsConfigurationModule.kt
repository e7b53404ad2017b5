/*
 * Dagger module that supplies the default ad network resolver and adds the ads activity
 * initializer to the multibound activity initializer set.
 */
package com.nornera.dependency.ads.composition

import app.ads.AdNetworkResolver
import app.di.component.ActivityInitializer
import com.nornera.dependency.ads.initializer.AdsActivityInitializer
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class GMAAdsConfigurationModule {

    @Provides
    @JvmName("providesAdsNetworkProvider\$dependency_ads_release")
    internal fun providesAdsNetworkProvider(): AdNetworkResolver = AdNetworkResolver.DefaultAdNetworkResolver()

    @Provides
    @IntoSet
    fun provideAdsActivityInitializer(initializer: AdsActivityInitializer): ActivityInitializer = initializer

}
