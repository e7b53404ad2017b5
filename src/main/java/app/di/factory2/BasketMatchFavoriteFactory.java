/*
 * Passes the MatchFavoritesPrefs from the upstream provider straight through, after null-checking
 * the module and the value. A new get() call always goes back to that provider, which decides
 * whether instances repeat.
 */
package app.di.factory2;

import dagger.internal.Factory;
import favorites.basket.storage.MatchFavoritesPrefs;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BasketMatchFavoriteFactory implements Factory<MatchFavoritesPrefs> {
    public final ListenerModule module;
    public final Provider<MatchFavoritesPrefs> provider;

    public BasketMatchFavoriteFactory(ListenerModule listenerModule, Provider<MatchFavoritesPrefs> valueProvider) {
        this.module = listenerModule;
        this.provider = valueProvider;
    }

    @Override
    public MatchFavoritesPrefs get() {
        ListenerModule listenerModule = this.module;
        MatchFavoritesPrefs favoritesPrefs = this.provider.get();
        Objects.requireNonNull(listenerModule);
        // A null result from the provider throws here, named basketMatchFavorite.
        Intrinsics.checkNotNullParameter(favoritesPrefs, "basketMatchFavorite");
        return favoritesPrefs;
    }
}
