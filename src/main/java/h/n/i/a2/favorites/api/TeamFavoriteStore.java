/*
 * Persistence contract for team favourites: set a team's level, add or remove by id, and read or
 * save the whole ordered list.
 */
package h.n.i.a2.favorites.api;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite;

import java.util.List;

public interface TeamFavoriteStore {
    void setTeamLevel(String teamId, BasketNotificationLevel level);
    void addTeam(String teamId);
    boolean removeTeam(String teamId);
    List<BasketTeamFavorite> getTeams();
    void saveTeams(List<BasketTeamFavorite> items);
}
