/*
 * Dagger factory that builds a new MatchFavoritesRepository on each get.
 */
package favorites.basket.storage;

import app.favourite.attributes.Refreshable;
import h.n.i.a2.favorites.api.MatchFavoriteMap;

public final class MatchFavoritesRepositoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Refreshable> cacheProvider;

  public final javax.inject.Provider<MatchFavoriteMap> storeProvider;

  public MatchFavoritesRepositoryFactory(
      javax.inject.Provider<Refreshable> cacheProvider,
      javax.inject.Provider<MatchFavoriteMap> storeProvider) {
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    // Cache and map store are taken from their providers at each call, so each repository gets the
    // instances the bindings supply then.
    return new MatchFavoritesRepository(cacheProvider.get(), storeProvider.get());
  }
}
