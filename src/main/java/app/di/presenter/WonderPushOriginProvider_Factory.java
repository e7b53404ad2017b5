/*
 * Holds three providers that are set once at construction. get reads them left to right on each
 * call, and nothing is kept between calls, so the constructor's argument order is the only
 * contract callers must keep.
 */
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
public final class WonderPushOriginProvider_Factory implements Factory {
    public final Provider<FavoriteReader> favoriteReaderProvider;
    public final Provider<FavoriteWriter> favoriteWriterProvider;
    public final Provider<BasketFavoriteStore> basketFavoriteStoreProvider;

    /**
     * The providers are stored as given with no null checks; a null one only fails later, as a
     * NullPointerException inside get.
     */
    public WonderPushOriginProvider_Factory(Provider<FavoriteReader> favoriteReaderProvider, Provider<FavoriteWriter> favoriteWriterProvider, Provider<BasketFavoriteStore> basketFavoriteStoreProvider) {
        this.favoriteReaderProvider = favoriteReaderProvider;
        this.favoriteWriterProvider = favoriteWriterProvider;
        this.basketFavoriteStoreProvider = basketFavoriteStoreProvider;
    }

    /**
     * If a provider throws, the remaining ones are skipped and no WonderPushOriginProvider is
     * made.
     */
    @Override
    public Object get() {
        // Each provider is queried on every get, so each call can receive fresh instances unless
        // those providers are scoped.
        return new WonderPushOriginProvider(this.favoriteReaderProvider.get(), this.favoriteWriterProvider.get(), this.basketFavoriteStoreProvider.get());
    }
}
