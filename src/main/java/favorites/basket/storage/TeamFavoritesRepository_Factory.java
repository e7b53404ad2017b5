/*
 * Dagger factory that builds TeamFavoritesRepository from a Refreshable and a TeamFavoriteStore,
 * each taken from its own provider.
 */
package favorites.basket.storage;

import app.favourite.attributes.Refreshable;
import h.n.i.a2.favorites.api.TeamFavoriteStore;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamFavoritesRepository_Factory implements Factory {
  public final Provider<Refreshable> syncProvider;

  public final Provider<TeamFavoriteStore> storeProvider;

  public TeamFavoritesRepository_Factory(Provider<Refreshable> syncProvider,
      Provider<TeamFavoriteStore> storeProvider) {
    this.syncProvider = syncProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    // Both providers are asked on every get, and a new repository is created each time.
    return new TeamFavoritesRepository(syncProvider.get(), storeProvider.get());
  }
}
