package app.livescores.core.data.favorite.store;

import java.util.List;

/**
 * The ids of the user's favourite competitions and teams, as ad requests send them for targeting.
 */
public interface FavoriteStore {
    /**
     * Competition and team ids come in separate lists, so they are never mixed.
     */
    List<String> favoriteCompetitionIds();

    List<String> favoriteTeamIds();
}
