/*
 * Dagger provider for UpdateSkipStorageImpl, built from a PreferenceStore and a TimeProvider. Both
 * providers are held unresolved and read once per get, so each storage object gets the instances
 * they return at that moment.
 */
package app.forcedupdate.config.storage;

import app.preferences.PreferenceStore;
import app.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UpdateSkipStorageImpl on each get call from a PreferenceStore and a TimeProvider.
 */
public final class UpdateSkipStorageImpl_Factory implements Factory {
    public final Provider<PreferenceStore> preferenceStoreProvider;

    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * Stores the providers without calling them.
     */
    public UpdateSkipStorageImpl_Factory(Provider<PreferenceStore> preferenceStoreProvider,
                        Provider<TimeProvider> timeProviderProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public Object get() {
        PreferenceStore preferenceStore = preferenceStoreProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        // Preferences come first and the time source second in the constructor call.
        return new UpdateSkipStorageImpl(preferenceStore, timeProvider);
    }
}
