/*
 * Dagger factory that hands out the basket team favourites repository by delegating to a wrapped
 * provider.
 */
package app.di.factory2;

import favorites.basket.storage.TeamFavoritesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasketFavoriteManagerProvider implements Factory {
    public final ListenerModule module;
    public final Provider<TeamFavoritesRepository> managerProvider;

    public BasketFavoriteManagerProvider(ListenerModule listenerModule, Provider<TeamFavoritesRepository> managerProvider) {
        this.module = listenerModule;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        // Reuse or scoping of the returned repository depends entirely on the wrapped provider,
        // since nothing is cached here.
        return this.managerProvider.get();
    }
}
