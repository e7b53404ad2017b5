/*
 * Match favourites keyed by match id: put with a given or the default level, remove one, and read
 * the whole map.
 */
package h.n.i.a2.favorites.api;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;

import java.util.HashMap;

public interface MatchFavoriteMap {
    void putMatch(String matchId, String matchName, BasketNotificationLevel level);
    void putMatchWithDefault(String matchId, String matchName);
    void removeMatch(String matchId);
    HashMap<String, BasketMatchFavorite> getMatches();
}
