package app.pelnefen.data;

import app.preferences.PreferenceStore;
import app.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PelneFenStorage from a PreferenceStore and a TimeProvider on each get call.
 */
public final class ScreenDataFactory implements Factory {
    public final Provider<PreferenceStore> screenProvider;

    public final Provider<TimeProvider> modelProvider;

    public ScreenDataFactory(Provider<PreferenceStore> screenProvider,
                             Provider<TimeProvider> modelProvider) {
        this.screenProvider = screenProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        // The local names do not describe what is passed; the constructor receives the store
        // first, then the time provider.
        PreferenceStore _localStorage = screenProvider.get();
        TimeProvider _logger = modelProvider.get();
        return new PelneFenStorage(_localStorage, _logger);
    }
}
