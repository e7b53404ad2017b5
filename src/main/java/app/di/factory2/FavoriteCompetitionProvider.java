/*
 * Passes the FavoriteWriter from its provider through unchanged, after null checks on both the
 * module and the writer.
 */
package app.di.factory2;

import app.favorite.team.FavoriteWriter;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteCompetitionProvider implements Factory {
    public final ListenerModule module;
    public final Provider<FavoriteWriter> favoriteCompetitionProvider;

    public FavoriteCompetitionProvider(ListenerModule module, Provider<FavoriteWriter> favoriteCompetitionProvider) {
        this.module = module;
        this.favoriteCompetitionProvider = favoriteCompetitionProvider;
    }

    @Override
    public Object get() {
        ListenerModule listenerModule = module;
        // The provider is asked on every get call, so whether callers share one writer depends on
        // how that provider is scoped.
        FavoriteWriter favoriteCompetition = favoriteCompetitionProvider.get();
        Objects.requireNonNull(listenerModule);
        // Throws NullPointerException naming favoriteCompetition if the provider returned null.
        Intrinsics.checkNotNullParameter(favoriteCompetition, "favoriteCompetition");
        return favoriteCompetition;
    }
}
