package app.ads.providers;

import app.ads.placement.BannerAdRowFactory;

import i.b.Factory;

import l.a.Provider;

import m.c0.c.Intrinsics;

/**
 * Passes the injected banner row factory through unchanged after a null check.
 */
public final class PreferencesBannerRowProvider implements Factory {
    public final Provider<BannerAdRowFactory> rowFactoryProvider;

    public PreferencesBannerRowProvider(Provider<BannerAdRowFactory> rowFactoryProvider) {
        this.rowFactoryProvider = rowFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        BannerAdRowFactory bannerAdRowFactory = this.rowFactoryProvider.get();
        Intrinsics.f(bannerAdRowFactory, "preferencesAdsBannerRowFactory");
        return bannerAdRowFactory;
    }
}
