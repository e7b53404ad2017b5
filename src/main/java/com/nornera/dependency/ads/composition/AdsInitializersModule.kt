/*
 * Dagger module that adds ad SDK initializer objects to multibound sets, so startup code can
 * inject a set and run every initializer without naming the SDKs. One binding goes into the
 * ApplicationInitializer set; the other six go into the Initializer set. The @Multibinds
 * declaration lets Set<Initializer> be injected even when it has no contributions.
 */
package com.nornera.dependency.ads.composition

import app.di.component.ApplicationInitializer
import app.startup.Initializer
import com.nornera.dependency.ads.initializer.AdColonyInitializer
import com.nornera.dependency.ads.initializer.AmazonPublisherInitializer
import com.nornera.dependency.ads.initializer.AppHarbrsInitializer
import com.nornera.dependency.ads.initializer.AppLovinInitializer
import com.nornera.dependency.ads.initializer.AudienceNetworkApplicationInitializer
import com.nornera.dependency.ads.initializer.FacebookAdsInitializer
import com.nornera.dependency.ads.initializer.InMobiInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

@Module
abstract class AdsInitializersModule {

    /**
     * This binding goes into the Set<ApplicationInitializer>, not the Set<Initializer> that the
     * bindings below contribute to.
     */
    @Binds
    @IntoSet
    abstract fun bindAudienceNetworkInitializer(audienceNetworkInitializer: AudienceNetworkApplicationInitializer): ApplicationInitializer

    @Binds
    @IntoSet
    abstract fun bindsInMobiInitializer(inMobiInitializer: InMobiInitializer): Initializer

    @Binds
    @IntoSet
    abstract fun bindsFacebookAdsInitializer(facebookInitializer: FacebookAdsInitializer): Initializer

    @Binds
    @IntoSet
    abstract fun bindsAdColonyInitializer(adColonyInitializer: AdColonyInitializer): Initializer

    @Binds
    @IntoSet
    abstract fun bindsAmazonPublisherInitializer(amazonPublisherInitializer: AmazonPublisherInitializer): Initializer

    @Binds
    @IntoSet
    abstract fun bindsAppHarbrsInitializer(amazonPublisherInitializer: AppHarbrsInitializer): Initializer

    @Binds
    @IntoSet
    abstract fun bindsApplovinInitializer(appLovinInitializer: AppLovinInitializer): Initializer

    /**
     * Declares the set so the graph can supply it even when empty; this module contributes six
     * elements to it.
     */
    @Multibinds
    abstract fun bindsAdsInitializers(): Set<Initializer>

}
