/*
 * Dagger factory that wraps the AppPreferences from its provider in a new PreferencesDelegate on
 * each get() call.
 */
package app.ads2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesDelegateFactory implements Factory {
    public final Provider<AppPreferences> provider;

    public PreferencesDelegateFactory(final Provider<AppPreferences> provider) {
        this.provider = provider;
    }

    public Object get() {
        final AppPreferences prefs = provider.get();
        return new PreferencesDelegate(prefs);
    }
}
