/*
 * Supplies the CompetitionFavoritesRepository unchanged. get pulls the repository from the
 * injected provider, null-checks both the module and the repository, and returns that same
 * instance. The module is only null-checked and plays no other part.
 */
package app.di.factory2;

import favorites.basket.storage.CompetitionFavoritesRepository;

import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BasketCompetitionFavoriteManagerProvider implements Factory {
    public final ListenerModule component;
    public final Provider<CompetitionFavoritesRepository> favoriteManagerProvider;

    public BasketCompetitionFavoriteManagerProvider(ListenerModule module, Provider<CompetitionFavoritesRepository> competitionFavoriteProvider)
    {
        this.component = module;
        this.favoriteManagerProvider = competitionFavoriteProvider;
    }

    @Override
    public Object get() {
        ListenerModule listener = this.component;
        CompetitionFavoritesRepository notifications = this.favoriteManagerProvider.get();

        Objects.requireNonNull(listener);
        // A null repository throws here, and the message carries the name
        // basketCompetitionFavoriteManager, so the failure points at this binding instead of at
        // some later use.
        Intrinsics.checkNotNullParameter(notifications, "basketCompetitionFavoriteManager");
        return notifications;
    }
}
