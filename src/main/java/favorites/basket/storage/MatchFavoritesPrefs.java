/*
 * Keeps favourite basketball matches as a map from match id to BasketMatchFavorite, stored as Gson
 * JSON inside a MatchFavoritesPayload wrapper under one SharedPreferences key. Each put or remove
 * reads the whole map through getMatches, changes one entry and writes the whole map back through
 * saveMatches. putMatchWithDefault takes its level from the injected default store.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;

import h.n.i.a2.favorites.api.DefaultMatchNotificationStore;
import h.n.i.a2.favorites.api.MatchFavoriteMap;

import java.util.HashMap;

public class MatchFavoritesPrefs implements MatchFavoriteMap {

    public static final String PREF_MATCHES_MAP = "Favorite_Basket_Match";
    public final SharedPreferences preferences;
    /**
     * Read only when a match is added without an explicit level.
     */
    public final DefaultMatchNotificationStore defaultLevelStore;

    public MatchFavoritesPrefs(SharedPreferences preferences,
                        DefaultMatchNotificationStore defaultLevelStore) {
        this.preferences = preferences;
        this.defaultLevelStore = defaultLevelStore;
    }

    @Override
    public void putMatch(String matchId, String matchName, BasketNotificationLevel level) {
        HashMap<String, BasketMatchFavorite> matchMap = getMatches();
        if (matchMap == null) {
            matchMap = new HashMap<>();
        }
        // Keyed by matchId, so adding an id that is already stored replaces its name and level
        // instead of adding a second entry.
        matchMap.put(matchId, new BasketMatchFavorite(matchId, matchName, level));
        saveMatches(matchMap);
    }

    @Override
    public void putMatchWithDefault(String matchId, String matchName) {
        HashMap<String, BasketMatchFavorite> matchMap = getMatches();
        if (matchMap == null) {
            matchMap = new HashMap<>();
        }
        // The current default is read at add time and saved with the match, so a later change of
        // the default leaves stored matches as they were.
        matchMap.put(matchId, new BasketMatchFavorite(matchId, matchName,
                defaultLevelStore.getDefaultLevel()));
        saveMatches(matchMap);
    }

    @Override
    public void removeMatch(String matchId) {
        // Removing an id that is not stored still rewrites the map unchanged.
        HashMap<String, BasketMatchFavorite> matchMap = getMatches();
        if (matchMap != null) {
            matchMap.remove(matchId);
            saveMatches(matchMap);
        }
    }

    @Override
    public HashMap<String, BasketMatchFavorite> getMatches() {
        HashMap<String, BasketMatchFavorite> matchMap = new HashMap<>();
        if (preferences.contains(PREF_MATCHES_MAP)) {
            String value = preferences.getString(PREF_MATCHES_MAP, null);
            MatchFavoritesPayload payload = new Gson().fromJson(value, MatchFavoritesPayload.class);
            // A stored payload whose map field is null yields an empty map, as does a missing key.
            matchMap = payload.a != null ? payload.a : matchMap;
        }
        return matchMap;
    }

    public final void saveMatches(HashMap<String, BasketMatchFavorite> items) {
        SharedPreferences.Editor editor = preferences.edit();
        MatchFavoritesPayload payload = new MatchFavoritesPayload();
        payload.a = items;
        editor.putString(PREF_MATCHES_MAP, new Gson().toJson(payload));
        editor.apply();
    }

    public static class MatchFavoritesPayload {
        // the field name is the JSON key of the stored map
        public HashMap<String, BasketMatchFavorite> a;
    }
}
