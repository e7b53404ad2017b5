/*
 * Dagger factory that passes the BannerAdRowFactory from its provider through unchanged, after a
 * null check.
 */
package app.ads.providers;

import app.ads.placement.BannerAdRowFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesBannerRowProvider implements Factory {
    public final Provider<BannerAdRowFactory> rowFactoryProvider;

    public PreferencesBannerRowProvider(Provider<BannerAdRowFactory> rowFactoryProvider) {
        this.rowFactoryProvider = rowFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        BannerAdRowFactory bannerAdRowFactory = this.rowFactoryProvider.get();
        // A null factory throws here with preferencesAdsBannerRowFactory in the message; otherwise
        // the same object is returned.
        Intrinsics.checkNotNullParameter(bannerAdRowFactory, "preferencesAdsBannerRowFactory");
        return bannerAdRowFactory;
    }
}
