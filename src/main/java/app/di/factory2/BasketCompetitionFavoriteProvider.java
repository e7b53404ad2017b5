/*
 * Passes the CompetitionFavoriteSharedPrefs through unchanged. get takes the instance from the
 * provider, null-checks the module and the instance, and returns it as is.
 */
package app.di.factory2;

import favorites.basket.storage.CompetitionFavoriteSharedPrefs;

import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BasketCompetitionFavoriteProvider implements Factory {
    public final ListenerModule module;
    public final Provider<CompetitionFavoriteSharedPrefs> provider;

    public BasketCompetitionFavoriteProvider(ListenerModule module, Provider<CompetitionFavoriteSharedPrefs> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ListenerModule module = this.module;
        CompetitionFavoriteSharedPrefs basketCompetitionFavorite = this.provider.get();
        Objects.requireNonNull(module);
        // A null instance fails here, and the message names basketCompetitionFavorite, which ties
        // the error to this binding.
        Intrinsics.checkNotNullParameter(basketCompetitionFavorite, "basketCompetitionFavorite");
        return basketCompetitionFavorite;
    }
}
