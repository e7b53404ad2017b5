package app.forcedupdate.config.storage;

import app.preferences.PreferenceStore;
import app.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UpdateSkipStorageImpl on each get call from a PreferenceStore and a TimeProvider.
 */
public final class StoreFactory implements Factory {
    public final Provider<PreferenceStore> fileProvider;

    public final Provider<TimeProvider> prefsProvider;

    public StoreFactory(Provider<PreferenceStore> fileProvider,
                        Provider<TimeProvider> prefsProvider) {
        this.fileProvider = fileProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        // The field names fileProvider and prefsProvider do not match the types they supply.
        PreferenceStore _preferences = fileProvider.get();
        TimeProvider _timeProvider = prefsProvider.get();
        return new UpdateSkipStorageImpl(_preferences, _timeProvider);
    }
}
