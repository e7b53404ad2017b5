/*
 * Supplies interstitial flags backed by RemoteConfig, fetched from its provider only inside get(),
 * so the factory holds just the provider and never a config value.
 */
package app.ads.interstitial2;

import app.config2.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds new interstitial flags backed by remote config.
 */
public final class RemoteInterstitialFlags_Factory implements Factory {
    public final Provider<RemoteConfig> remoteConfigProvider;

    public RemoteInterstitialFlags_Factory(Provider<RemoteConfig> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public Object get() {
        return new RemoteInterstitialFlags(this.remoteConfigProvider.get());
    }
}
