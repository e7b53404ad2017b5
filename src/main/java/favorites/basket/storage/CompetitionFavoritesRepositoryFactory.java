/*
 * Dagger factory that builds a new CompetitionFavoritesRepository on each get.
 */
package favorites.basket.storage;

import app.favourite.attributes.Refreshable;
import h.n.i.a2.favorites.api.CompetitionFavoriteStore;

public final class CompetitionFavoritesRepositoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Refreshable> cacheProvider;

  public final javax.inject.Provider<CompetitionFavoriteStore> storeProvider;

  public CompetitionFavoritesRepositoryFactory(
      javax.inject.Provider<Refreshable> cacheProvider,
      javax.inject.Provider<CompetitionFavoriteStore> storeProvider) {
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    // Both providers are asked on every call, so each repository receives whatever cache and store
    // instances their bindings hand out at that time.
    return new CompetitionFavoritesRepository(cacheProvider.get(), storeProvider.get());
  }
}
