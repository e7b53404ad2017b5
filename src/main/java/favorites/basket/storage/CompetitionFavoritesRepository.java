/*
 * Wraps a CompetitionFavoriteStore, adding lookups by id and a cache refresh after each add or
 * remove. Every query reads the full list from the store again rather than keeping its own copy.
 */
package favorites.basket.storage;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketCompetitionFavorite;

import app.favourite.attributes.Refreshable;
import h.n.i.a2.favorites.api.CompetitionFavoriteStore;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CompetitionFavoritesRepository handles CompetitionFavoriteStore
 */
public class CompetitionFavoritesRepository implements CompetitionFavorites {

    public final Refreshable favoritesCache;
    public final CompetitionFavoriteStore store;

    public CompetitionFavoritesRepository(Refreshable favoritesCache,
                                   CompetitionFavoriteStore store) {
        this.favoritesCache = favoritesCache;
        this.store = store;
    }

    @Override
    public void removeCompetition(String competitionId) {
        // The store is written before refresh runs, so the refreshed cache sees the change.
        store.removeCompetition(competitionId);
        favoritesCache.refresh();
    }

    @Override
    public boolean addCompetition(String competitionId) {
        boolean result = store.addCompetition(competitionId);
        favoritesCache.refresh();
        return result;
    }

    @Override
    public boolean isCompetitionFavorite(String competitionId) {
        List<BasketCompetitionFavorite> items = store.getCompetitions();
        // Starting from BasketCompetitionFavorite.EMPTY makes the final check fail when no entry
        // matches; for stored ids "12" and "7" and argument "7", the loop picks the second entry
        // and the result is true.
        BasketCompetitionFavorite fav = BasketCompetitionFavorite.EMPTY;
        for (BasketCompetitionFavorite item : items) {
            if (item != null && InputUtils.isNotEmptyString(item.competitionId)
                    && item.competitionId.equals(competitionId)) {
                fav = item;
                break;
            }
        }
        return InputUtils.isNotEmptyString(fav.competitionId)
                && fav.competitionId.equals(competitionId);
    }

    @Override
    public List<String> getCompetitionIds() {
        List<BasketCompetitionFavorite> items = store.getCompetitions();
        List<String> competitionIds = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (BasketCompetitionFavorite item : items) {
                // Null entries and ids rejected by InputUtils.isNotEmptyString are skipped, so the
                // result can be shorter than the stored list; order is kept.
                if (item != null && InputUtils.isNotEmptyString(item.competitionId)) {
                    competitionIds.add(item.competitionId);
                }
            }
        }
        return competitionIds;
    }

    @Override
    public void swapCompetitions(int one, int two) {
        List<BasketCompetitionFavorite> competitions = store.getCompetitions();
        // Collections.swap throws IndexOutOfBoundsException for an index outside the list; unlike
        // add and remove, the cache is not refreshed after this reorder.
        Collections.swap(competitions, one, two);
        store.saveCompetitions(competitions);
    }
}
