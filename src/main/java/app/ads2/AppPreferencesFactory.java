/*
 * Dagger factory that builds an AppPreferences around the SharedPreferences from its provider;
 * each get() call asks the provider again and returns a new wrapper.
 */
package app.ads2;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory {
    public final Provider<SharedPreferences> provider;

    public AppPreferencesFactory(final Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public Object get() {
        final SharedPreferences prefs = provider.get();
        return new AppPreferences(prefs);
    }
}
