/*
 * Wraps the SharedPreferences returned by the provider in a new SharedPreferenceStore each time
 * get is called.
 */
package app.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unscoped Dagger factory that builds a new SharedPreferenceStore on every get() call.
 */
public final class SharedPreferenceStore_Factory implements Factory {
    /**
     * Provider of the Android SharedPreferences; it is asked again on every get, so each store
     * receives whatever instance it returns then.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPreferenceStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        // The preferences are resolved when get() runs, not at factory construction.
        return new SharedPreferenceStore(this.sharedPreferencesProvider.get());
    }
}
