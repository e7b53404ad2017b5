/*
 * Dagger factory for DefaultMatchBettingBannerVerifier, whose three dependencies are a
 * RegionChecker, a TimeProvider and the ConfigHolder. get returns Object because Factory is
 * implemented raw.
 */
package app.betting.banner;

import app.config3.ConfigHolder;
import app.explore.detail.di.RegionChecker;
import app.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DefaultMatchBettingBannerVerifier on every get call, pulling its region, time and
 * config dependencies from the injected providers.
 */
public final class DefaultMatchBettingBannerVerifier_Factory implements Factory {
    /**
     * The three providers are stored without null checks, so a missing one only surfaces as a
     * NullPointerException on the first get.
     */
    public final Provider<RegionChecker> regionCheckerProvider;

    public final Provider<TimeProvider> timeProviderProvider;

    public final Provider<ConfigHolder> configHolderProvider;

    public DefaultMatchBettingBannerVerifier_Factory(Provider<RegionChecker> regionCheckerProvider,
                          Provider<TimeProvider> timeProviderProvider,
                          Provider<ConfigHolder> configHolderProvider) {
        this.regionCheckerProvider = regionCheckerProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in constructor argument order.
        RegionChecker regionChecker = regionCheckerProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        ConfigHolder configHolder = configHolderProvider.get();
        // Argument order must match the verifier constructor; because these three types differ, a
        // swap fails to compile.
        return new DefaultMatchBettingBannerVerifier(regionChecker, timeProvider, configHolder);
    }
}
