/*
 * Builds a new SharedPrefsBasketFavorites on each get() call, taking the preferences and the
 * default-level store from their providers. Any caching is left to how the injection graph scopes
 * this factory.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

import h.n.i.a2.favorites.api.DefaultTeamNotificationStore;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefsBasketFavoritesFactory implements Factory {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<DefaultTeamNotificationStore> storeProvider;

  public SharedPrefsBasketFavoritesFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<DefaultTeamNotificationStore> storeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    // Used raw, so this returns Object.
    return new SharedPrefsBasketFavorites(preferencesProvider.get(), storeProvider.get());
  }
}
