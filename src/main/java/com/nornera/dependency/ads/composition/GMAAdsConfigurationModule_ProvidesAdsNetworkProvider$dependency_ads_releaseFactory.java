/*
 * Dagger factory that obtains an AdNetworkResolver straight from the GMAAdsConfigurationModule,
 * with no injected inputs. Each get() calls the module method again and throws a
 * NullPointerException if it returns null.
 */
package com.nornera.dependency.ads.composition;

import app.ads.AdNetworkResolver;

import dagger.internal.Factory;

import java.util.Objects;

public final class GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory implements Factory<AdNetworkResolver> {
    private final GMAAdsConfigurationModule module;

    public GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory(
            GMAAdsConfigurationModule module) {
        this.module = module;
    }

    @Override
    public AdNetworkResolver get() {
        // No caching happens here, so every get() call invokes the module method; any reuse of the
        // result depends on the module.
        return providesAdsNetworkProvider$dependency_ads_release(module);
    }

    public static GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory create(
            GMAAdsConfigurationModule module) {
        return new GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory(module);
    }

    public static AdNetworkResolver providesAdsNetworkProvider$dependency_ads_release(
            GMAAdsConfigurationModule instance) {
        return Objects.requireNonNull(instance.providesAdsNetworkProvider$dependency_ads_release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
