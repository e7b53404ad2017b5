/*
 * Dagger factory that supplies an AdvertisingIdLoader by taking an AndroidAdvertisingInfoProvider
 * from its Provider and handing it to the AdsModule provides method. get() resolves the dependency
 * on every call and goes through the static helper. That helper turns a null module result into a
 * NullPointerException, so null is not handed back to the caller.
 */
package com.nornera.dependency.ads.composition;

import app.ads.id.AdvertisingIdLoader;

import com.nornera.dependency.ads.identifier.AndroidAdvertisingInfoProvider;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AdsModule_ProvideAndroidAdvertisingInfoProvider$dependency_ads_releaseFactory implements Factory<AdvertisingIdLoader> {
    private final AdsModule module;

    private final Provider<AndroidAdvertisingInfoProvider> providerProvider;

    public AdsModule_ProvideAndroidAdvertisingInfoProvider$dependency_ads_releaseFactory(
            AdsModule module, Provider<AndroidAdvertisingInfoProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public AdvertisingIdLoader get() {
        // The provider is asked anew on each call, so whether the argument is shared depends on
        // how that Provider is scoped.
        return provideAndroidAdvertisingInfoProvider$dependency_ads_release(module, providerProvider.get());
    }

    public static AdsModule_ProvideAndroidAdvertisingInfoProvider$dependency_ads_releaseFactory create(
            AdsModule module,
            Provider<AndroidAdvertisingInfoProvider> providerProvider) {
        return new AdsModule_ProvideAndroidAdvertisingInfoProvider$dependency_ads_releaseFactory(module, providerProvider);
    }

    public static AdvertisingIdLoader provideAndroidAdvertisingInfoProvider$dependency_ads_release(
            AdsModule instance, AndroidAdvertisingInfoProvider provider) {
        return Objects.requireNonNull(instance.provideAndroidAdvertisingInfoProvider$dependency_ads_release(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
