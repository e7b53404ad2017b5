/*
 * Creates a PelneFenStorage from a PreferenceStore and a TimeProvider fetched from their providers
 * on every get call, so each result is a separate instance with no caching here.
 */
package app.pelnefen.data;

import app.preferences.PreferenceStore;
import app.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PelneFenStorage from a PreferenceStore and a TimeProvider on each get call.
 */
public final class PelneFenStorage_Factory implements Factory {
    /**
     * Source of the store passed as the first constructor argument.
     */
    public final Provider<PreferenceStore> preferenceStoreProvider;

    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * Stores the providers without calling them, so resolution is deferred until get.
     */
    public PelneFenStorage_Factory(Provider<PreferenceStore> preferenceStoreProvider,
                             Provider<TimeProvider> timeProviderProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public Object get() {
        // The constructor receives the store first, then the time provider.
        PreferenceStore preferenceStore = preferenceStoreProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        return new PelneFenStorage(preferenceStore, timeProvider);
    }
}
