package app.pelnefen.data;

import app.preferences.PreferenceStore;
import app.time.TimeProvider;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new PelneFenStorage from a PreferenceStore and a TimeProvider on each get call.
 */
public final class ScreenDataFactory implements c {
    public final a_2<PreferenceStore> screenProvider;

    public final a_2<TimeProvider> modelProvider;

    public ScreenDataFactory(a_2<PreferenceStore> screenProvider,
                             a_2<TimeProvider> modelProvider) {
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
