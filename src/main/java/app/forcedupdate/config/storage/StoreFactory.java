package app.forcedupdate.config.storage;

import app.preferences.PreferenceStore;
import app.time.TimeProvider;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new UpdateSkipStorageImpl on each get call from a PreferenceStore and a TimeProvider.
 */
public final class StoreFactory implements c {
    public final a_2<PreferenceStore> fileProvider;

    public final a_2<TimeProvider> prefsProvider;

    public StoreFactory(a_2<PreferenceStore> fileProvider,
                        a_2<TimeProvider> prefsProvider) {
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
