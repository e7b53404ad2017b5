/*
 * Dagger factory that builds a new MatchFavoritesPrefs on each get from the SharedPreferences and
 * DefaultMatchNotificationStore providers.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

import h.n.i.a2.favorites.api.DefaultMatchNotificationStore;

public final class MatchFavoritesPrefsFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public final javax.inject.Provider<DefaultMatchNotificationStore> defaultLevelProvider;

  public MatchFavoritesPrefsFactory(
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<DefaultMatchNotificationStore> defaultLevelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.defaultLevelProvider = defaultLevelProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on every get, so each new instance gets the instances the
    // bindings supply at that call.
    return new MatchFavoritesPrefs(preferencesProvider.get(), defaultLevelProvider.get());
  }
}
