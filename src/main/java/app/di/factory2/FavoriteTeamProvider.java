/*
 * Supplies the FavoriteTeamStore from the wrapped provider unchanged, after checking that both the
 * module and that value are non-null. The module adds nothing else to the result.
 */
package app.di.factory2;

import app.favorite.team.FavoriteTeamStore;

import java.util.Objects;

public final class FavoriteTeamProvider implements dagger.internal.Factory {
    public final BasketMatchModule favoriteModule;
    public final javax.inject.Provider<FavoriteTeamStore> favoriteTeamProvider;

    public FavoriteTeamProvider(BasketMatchModule favoriteModule, javax.inject.Provider<FavoriteTeamStore> favoriteTeamProvider) {
        this.favoriteModule = favoriteModule;
        this.favoriteTeamProvider = favoriteTeamProvider;
    }

    @Override
    public Object get() {
        BasketMatchModule basketMatchModule = favoriteModule;
        FavoriteTeamStore favoriteTeam = favoriteTeamProvider.get();
        // Both checks throw on null, so a missing module or a null store fails here rather than
        // reaching the caller.
        Objects.requireNonNull(basketMatchModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteTeam, "favoriteTeam");
        return favoriteTeam;
    }
}
