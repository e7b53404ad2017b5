/*
 * Repository over a MatchFavoriteMap: writes go to the map store and are followed by a cache
 * refresh, while reads fetch the whole map again and answer from it by match id.
 */
package favorites.basket.storage;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;

import app.favourite.attributes.Refreshable;
import h.n.i.a2.favorites.api.MatchFavoriteMap;
import h.n.i.a2.favorites.api.MatchFavoriteStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchFavoritesRepository implements MatchFavoriteStore {

    public final Refreshable favoritesCache;
    public final MatchFavoriteMap store;

    public MatchFavoritesRepository(Refreshable favoritesCache, MatchFavoriteMap store) {
        this.favoritesCache = favoritesCache;
        this.store = store;
    }

    @Override
    public void addMatch(String matchId, String matchName, BasketNotificationLevel level) {
        // The store write comes before refresh so the refreshed cache reflects the new entry.
        store.putMatch(matchId, matchName, level);
        favoritesCache.refresh();
    }

    @Override
    public void addMatchWithDefault(String matchId, String matchName) {
        // The default level is chosen inside the store, not here.
        store.putMatchWithDefault(matchId, matchName);
        favoritesCache.refresh();
    }

    @Override
    public void removeMatch(String matchId) {
        // Refresh runs even when the id was not stored.
        store.removeMatch(matchId);
        favoritesCache.refresh();
    }

    @Override
    public List<String> getMatchIds() {
        HashMap<String, BasketMatchFavorite> matchMap = store.getMatches();
        // Ids come out in HashMap iteration order, which is not the order the matches were added.
        List<String> matchIds = new ArrayList<>();
        if (matchMap != null && matchMap.size() > 0) {
            for (Map.Entry<String, BasketMatchFavorite> item : matchMap.entrySet()) {
                matchIds.add(item.getKey());
            }
        }
        return matchIds;
    }

    @Override
    public int getMatchLevelFlags(String matchId) {
        HashMap<String, BasketMatchFavorite> matchMap = store.getMatches();
        BasketMatchFavorite item = matchMap.get(matchId);
        // An unknown id gives 0; otherwise one is added for each true option among tipoff, results
        // and quarterlyResults, so tipoff plus results gives 2.
        int total = 0;
        if (item != null) {
            total = item.notificationLevel.tipoff ? total + 1 : total;
            total = item.notificationLevel.results ? total + 1 : total;
            total = item.notificationLevel.quarterlyResults ? total + 1 : total;
        }
        return total;
    }

    @Override
    public BasketMatchFavorite getMatchFavorite(String matchId) {
        HashMap<String, BasketMatchFavorite> matchMap = store.getMatches();
        // Callers get BasketMatchFavorite.EMPTY, not null, for an id that is not stored.
        BasketMatchFavorite item = BasketMatchFavorite.EMPTY;
        if (matchMap != null && matchMap.containsKey(matchId)) {
            item = matchMap.get(matchId);
        }
        return item;
    }
    /*
        Checks whether a match is already in the map
     */
    @Override
    public boolean isMatchFavorite(String matchId) {
        HashMap<String, BasketMatchFavorite> matchMap = store.getMatches();
        // Only key presence counts, whatever the stored entry holds.
        return matchMap != null && matchMap.containsKey(matchId);
    }



}
