/*
 * Dagger factory that supplies an AdSizeProvider by calling the GMAAdsModule method, which takes
 * no arguments, on every get(), and refusing a null result with a NullPointerException.
 */
package com.nornera.dependency.ads.composition;

import app.ads.view.AdSizeProvider;

import dagger.internal.Factory;

import java.util.Objects;

public final class GMAAdsModule_ProvidesValidAdSizeProvider$dependency_ads_releaseFactory implements Factory<AdSizeProvider> {
    private final GMAAdsModule module;

    public GMAAdsModule_ProvidesValidAdSizeProvider$dependency_ads_releaseFactory(
            GMAAdsModule module) {
        this.module = module;
    }

    @Override
    public AdSizeProvider get() {
        return providesValidAdSizeProvider$dependency_ads_release(module);
    }

    /**
     * create() only wraps the module; nothing is called on it until get() runs.
     */
    public static GMAAdsModule_ProvidesValidAdSizeProvider$dependency_ads_releaseFactory create(
            GMAAdsModule module) {
        return new GMAAdsModule_ProvidesValidAdSizeProvider$dependency_ads_releaseFactory(module);
    }

    public static AdSizeProvider providesValidAdSizeProvider$dependency_ads_release(
            GMAAdsModule instance) {
        // The static form lets callers reach the same null check without building a factory.
        return Objects.requireNonNull(instance.providesValidAdSizeProvider$dependency_ads_release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
