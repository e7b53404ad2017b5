/*
 * Dagger provider for LocaleProviderImpl, combining Android SharedPreferences, a ConfigHolder and
 * a ConsentStatusProvider. The three providers are stored unresolved, and get reads each one once,
 * inline in the constructor call.
 */
package app.locale;

import android.content.SharedPreferences;

import app.ads2.ConsentStatusProvider;
import app.config3.ConfigHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a LocaleProviderImpl from preferences, config and consent providers.
 */
public final class LocaleProviderImpl_Factory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<ConfigHolder> configProvider;
    public final Provider<ConsentStatusProvider> consentStatusProviderProvider;

    /**
     * Only stores the providers, so no preference, config or consent lookup happens until get.
     */
    public LocaleProviderImpl_Factory(Provider<SharedPreferences> preferencesProvider,
                           Provider<ConfigHolder> configProvider,
                           Provider<ConsentStatusProvider> consentStatusProviderProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.consentStatusProviderProvider = consentStatusProviderProvider;
    }

    /**
     * Java evaluates the three get calls left to right, so preferences resolve before config and
     * consent status.
     */
    @Override
    public Object get() {
        // Each call builds a new LocaleProviderImpl, reading all three providers at that moment,
        // so no instance is shared between callers.
        return new LocaleProviderImpl(preferencesProvider.get(), configProvider.get(),
                consentStatusProviderProvider.get());
    }
}
