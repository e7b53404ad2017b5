/*
 * Caller-facing team favourites: lookup, membership and option count by team id, add and remove,
 * reordering by two list positions, the id list, the count and setting a team's level.
 */
package h.n.i.a2.favorites.api;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite;

import java.util.List;

public interface TeamFavorites {
    int getTeamLevelFlags(String teamId);
    BasketTeamFavorite getTeamFavorite(String teamId);
    boolean isTeamFavorite(String teamId);
    boolean addTeam(String teamId);
    void swapTeams(int one, int two);
    boolean removeTeam(String teamId);
    List<String> getTeamIds();
    int getTeamCount();
    void setTeamLevel(String teamId, BasketNotificationLevel level);
}
