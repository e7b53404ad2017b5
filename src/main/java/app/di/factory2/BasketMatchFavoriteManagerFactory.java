/*
 * Hands out the MatchFavoritesRepository produced by the wrapped provider unchanged, after
 * null-checking the module and the result. Nothing is cached here, so each get() reflects whatever
 * the provider returns at that moment.
 */
package app.di.factory2;

import dagger.internal.Factory;
import favorites.basket.storage.MatchFavoritesRepository;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BasketMatchFavoriteManagerFactory implements Factory<MatchFavoritesRepository> {
    public final ListenerModule module;
    public final Provider<MatchFavoritesRepository> provider;

    public BasketMatchFavoriteManagerFactory(ListenerModule listenerModule, Provider<MatchFavoritesRepository> valueProvider) {
        this.module = listenerModule;
        this.provider = valueProvider;
    }

    @Override
    public MatchFavoritesRepository get() {
        ListenerModule listenerModule = this.module;
        MatchFavoritesRepository repository = this.provider.get();
        Objects.requireNonNull(listenerModule);
        // A null repository from the provider throws here, naming basketMatchFavoriteManager.
        Intrinsics.checkNotNullParameter(repository, "basketMatchFavoriteManager");
        return repository;
    }
}
