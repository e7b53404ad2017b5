/*
 * Supplies the advertising ID store backed by SharedPreferences, fetching the preferences from
 * their provider at each get() rather than when the factory is created.
 */
package app.ads.id;

import android.content.SharedPreferences;

/**
 * Builds a SharedPrefsAdvertisingIdStore from the provided preferences on each get().
 */
public final class SharedPrefsAdvertisingIdStore_Factory implements dagger.internal.Factory {
  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public SharedPrefsAdvertisingIdStore_Factory(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new SharedPrefsAdvertisingIdStore(preferencesProvider.get());
  }
}
