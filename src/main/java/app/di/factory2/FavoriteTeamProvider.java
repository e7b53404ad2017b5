package app.di.factory2;

import app.favorite.team.FavoriteTeamStore;

import java.util.Objects;

/**
 * Provides the FavoriteTeamStore from its provider, unchanged; the module is only null-checked.
 */
public final class FavoriteTeamProvider implements i.b.c {
    public final BasketMatchModule favoriteModule;
    public final l.a.a_2<FavoriteTeamStore> favoriteTeamProvider;

    public FavoriteTeamProvider(BasketMatchModule favoriteModule, l.a.a_2<FavoriteTeamStore> favoriteTeamProvider) {
        this.favoriteModule = favoriteModule;
        this.favoriteTeamProvider = favoriteTeamProvider;
    }

    @Override
    public Object get() {
        BasketMatchModule basketMatchModule = favoriteModule;
        FavoriteTeamStore favoriteTeam = favoriteTeamProvider.get();
        // The module is only null-checked and adds nothing to the result; a missing module still
        // fails injection here.
        Objects.requireNonNull(basketMatchModule);
        // A null store fails here with the name "favoriteTeam" and is never returned.
        m.c0.c.k_2.f(favoriteTeam, "favoriteTeam");
        return favoriteTeam;
    }
}
