/*
 * Supplies the MatchFavorites from the wrapped provider unchanged, after checking that both the
 * module and that value are non-null. The module adds nothing else to the result.
 */
package app.di.factory2;

import app.favorite.team.MatchFavorites;

import java.util.Objects;

public final class FavoriteMatchProvider implements dagger.internal.Factory {
    public final BasketMatchModule favoriteMatchModule;
    public final javax.inject.Provider<MatchFavorites> favoriteMatchProvider;

    public FavoriteMatchProvider(BasketMatchModule favoriteMatchModule, javax.inject.Provider<MatchFavorites> favoriteMatchProvider) {
        this.favoriteMatchModule = favoriteMatchModule;
        this.favoriteMatchProvider = favoriteMatchProvider;
    }

    @Override
    public Object get() {
        BasketMatchModule basketMatchModule = favoriteMatchModule;
        MatchFavorites favoriteMatch = favoriteMatchProvider.get();
        // Both checks throw on null, so a missing module or a null MatchFavorites fails here
        // rather than reaching the caller.
        Objects.requireNonNull(basketMatchModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteMatch, "favoriteMatch");
        return favoriteMatch;
    }
}
