package app.di.presenter;

import app.favorite.team.BasketFavoriteStore;
import app.favorite.team.FavoriteReader;
import app.favorite.team.FavoriteWriter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WonderPushOriginProvider from the favorite reader, the favorite writer and the basket
 * favorite store.
 */
public final class ControllerFactory implements Factory {
    public final Provider<FavoriteReader> repositoryProvider;
    public final Provider<FavoriteWriter> cacheProvider;
    public final Provider<BasketFavoriteStore> dataSourceProvider;

    public ControllerFactory(Provider<FavoriteReader> repositoryProvider, Provider<FavoriteWriter> cacheProvider, Provider<BasketFavoriteStore> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried on every get, so each call can receive fresh instances unless
        // those providers are scoped.
        return new WonderPushOriginProvider(this.repositoryProvider.get(), this.cacheProvider.get(), this.dataSourceProvider.get());
    }
}
