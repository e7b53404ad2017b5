/*
 * Dagger factory that supplies an InterstitialHandler by passing an OverlayInterstitial, fetched
 * from its Provider, to the AdsModule method that provides the interstitial overlay. Instances
 * come from create() or the constructor, and get() delegates to the static helper so the same null
 * check applies when the helper is called directly.
 */
package com.nornera.dependency.ads.composition;

import app.ads.interstitial.InterstitialHandler;

import com.nornera.dependency.ads.overlay.OverlayInterstitial;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AdsModule_ProvideInterstitialOverlay$dependency_ads_releaseFactory implements Factory<InterstitialHandler> {
    private final AdsModule module;

    private final Provider<OverlayInterstitial> providerProvider;

    public AdsModule_ProvideInterstitialOverlay$dependency_ads_releaseFactory(AdsModule module,
            Provider<OverlayInterstitial> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public InterstitialHandler get() {
        return provideInterstitialOverlay$dependency_ads_release(module, providerProvider.get());
    }

    public static AdsModule_ProvideInterstitialOverlay$dependency_ads_releaseFactory create(
            AdsModule module,
            Provider<OverlayInterstitial> providerProvider) {
        return new AdsModule_ProvideInterstitialOverlay$dependency_ads_releaseFactory(module, providerProvider);
    }

    public static InterstitialHandler provideInterstitialOverlay$dependency_ads_release(
            AdsModule instance, OverlayInterstitial provider) {
        // A null return from the module fails here with a NullPointerException carrying this
        // message, since the binding is not declared @Nullable.
        return Objects.requireNonNull(instance.provideInterstitialOverlay$dependency_ads_release(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
