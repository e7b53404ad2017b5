package app.ads.interstitial2;

import app.config3.ConfigHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds new interstitial flags read from the config holder.
 */
public final class ServiceProvider implements Factory {
    public final Provider<ConfigHolder> configHolderProvider;

    public ServiceProvider(Provider<ConfigHolder> configHolderProvider) {
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public Object get() {
        return new ConfigInterstitialFlags(this.configHolderProvider.get());
    }
}
