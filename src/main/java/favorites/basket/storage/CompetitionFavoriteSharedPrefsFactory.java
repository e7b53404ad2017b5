/*
 * Dagger factory that builds a new CompetitionFavoriteSharedPrefs on each get, using the
 * SharedPreferences the provider returns at that moment.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

public final class CompetitionFavoriteSharedPrefsFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public CompetitionFavoriteSharedPrefsFactory(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new CompetitionFavoriteSharedPrefs(preferencesProvider.get());
  }
}
