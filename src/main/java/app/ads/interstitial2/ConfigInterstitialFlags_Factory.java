/*
 * Supplies interstitial flags backed by ConfigHolder, which is fetched from its provider only when
 * get() runs, so the factory itself keeps no config state.
 */
package app.ads.interstitial2;

import app.config3.ConfigHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds new interstitial flags read from the config holder.
 */
public final class ConfigInterstitialFlags_Factory implements Factory {
    public final Provider<ConfigHolder> configHolderProvider;

    public ConfigInterstitialFlags_Factory(Provider<ConfigHolder> configHolderProvider) {
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public Object get() {
        return new ConfigInterstitialFlags(this.configHolderProvider.get());
    }
}
