package app.ads2;

import i.b.c;

import l.a.a_2;

/**
 * Builds a PreferencesDelegate around the AppPreferences that the injected provider returns on
 * each get() call.
 */
public final class PreferencesDelegateFactory implements c {
    public final a_2<AppPreferences> provider;

    public PreferencesDelegateFactory(final a_2<AppPreferences> provider) {
        this.provider = provider;
    }

    /**
     * Each call creates a new delegate. Any sharing depends only on what the provider returns.
     */
    public Object get() {
        final AppPreferences prefs = provider.get();
        return new PreferencesDelegate(prefs);
    }
}
