/*
 * Caller-facing match favourites: add with a given or default level, remove, list ids, count
 * enabled notification options, fetch one entry and test membership, all by match id.
 */
package h.n.i.a2.favorites.api;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;

import java.util.List;

public interface MatchFavoriteStore {
    void addMatch(String matchId, String matchName, BasketNotificationLevel level);
    void addMatchWithDefault(String matchId, String matchName);
    void removeMatch(String matchId);
    List<String> getMatchIds();
    int getMatchLevelFlags(String matchId);
    BasketMatchFavorite getMatchFavorite(String matchId);
    boolean isMatchFavorite(String matchId);
}
