package app.locale;

import android.content.SharedPreferences;

import app.ads2.ConsentStatusProvider;
import app.config3.ConfigHolder;
import i.b.c;
import l.a.a_2;

/**
 * Factory that builds a LocaleProviderImpl from preferences, config and consent providers.
 */
public final class SettingsFactory implements c {
    public final a_2<SharedPreferences> preferencesProvider;
    public final a_2<ConfigHolder> configProvider;
    public final a_2<ConsentStatusProvider> featureProvider;

    public SettingsFactory(a_2<SharedPreferences> preferencesProvider,
                           a_2<ConfigHolder> configStore,
                           a_2<ConsentStatusProvider> featureProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configStore;
        this.featureProvider = featureProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new LocaleProviderImpl, reading all three providers at that moment,
        // so no instance is shared between callers.
        return new LocaleProviderImpl(preferencesProvider.get(), configProvider.get(),
                featureProvider.get());
    }
}
