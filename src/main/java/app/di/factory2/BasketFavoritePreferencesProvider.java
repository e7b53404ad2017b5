/*
 * Dagger factory that hands out the shared-preferences basket favourites store by delegating to a
 * wrapped provider.
 */
package app.di.factory2;

import favorites.basket.storage.SharedPrefsBasketFavorites;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasketFavoritePreferencesProvider implements Factory {
    public final ListenerModule module;
    public final Provider<SharedPrefsBasketFavorites> preferencesProvider;

    public BasketFavoritePreferencesProvider(ListenerModule listenerModule, Provider<SharedPrefsBasketFavorites> preferencesProvider) {
        this.module = listenerModule;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // No caching happens here, so whether the store is reused depends entirely on the wrapped
        // provider's scope.
        return this.preferencesProvider.get();
    }
}
