/*
 * Turns the list kept by a TeamFavoriteStore into lookups by team id: each query reads the list
 * again and scans it, and getTeamFavorite is the shared lookup that getTeamLevelFlags and
 * isTeamFavorite build on.
 */
package favorites.basket.storage;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite;

import app.favourite.attributes.Refreshable;
import h.n.i.a2.favorites.api.TeamFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Repository over TeamFavoriteStore. Add, remove and level changes refresh the cache, while swap
 * does not.
 */
public class TeamFavoritesRepository implements TeamFavorites {

    public final Refreshable favoritesCache;
    public final TeamFavoriteStore store;

    public TeamFavoritesRepository(Refreshable favoritesCache, TeamFavoriteStore store) {
        this.favoritesCache = favoritesCache;
        this.store = store;
    }

    @Override
    public void swapTeams(int one, int two) {
        // Reads, swaps and writes back the whole list; an index outside the list makes
        // Collections.swap throw IndexOutOfBoundsException before anything is saved.
        List<BasketTeamFavorite> teams = store.getTeams();
        Collections.swap(teams, one, two);
        store.saveTeams(teams);
    }

    @Override
    public boolean removeTeam(String teamId) {
        boolean result = store.removeTeam(teamId);
        favoritesCache.refresh();
        return result;
    }

    @Override
    public boolean addTeam(String teamId) {
        store.addTeam(teamId);
        favoritesCache.refresh();
        // Returns true whatever the store did, since addTeam on the store reports nothing.
        return true;
    }

    @Override
    public void setTeamLevel(String teamId, BasketNotificationLevel level) {
        store.setTeamLevel(teamId, level);
        favoritesCache.refresh();
    }

    @Override
    public List<String> getTeamIds() {
        List<BasketTeamFavorite> items = store.getTeams();
        List<String> teamIds = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (BasketTeamFavorite item : items) {
                // Null entries and ids rejected by InputUtils.isNotEmptyString are left out, so
                // this count can differ from getTeamCount.
                if (item != null && InputUtils.isNotEmptyString(item.teamId)) {
                    teamIds.add(item.teamId);
                }
            }
        }
        return teamIds;
    }

    @Override
    public int getTeamLevelFlags(String teamId) {
        // For an id that is not stored this reads the level of BasketTeamFavorite.EMPTY; each true
        // option among tipoff, results and quarterlyResults adds one, giving 0 to 3.
        BasketNotificationLevel level = getTeamFavorite(teamId).notificationLevel;
        int total = 0;
        total = level.tipoff ? total + 1 : total;
        total = level.results ? total + 1 : total;
        total = level.quarterlyResults ? total + 1 : total;
        return total;
    }

    @Override
    public int getTeamCount() {
        // Counts every stored entry, including null ones or ones without an id, and reads the
        // store twice when the list is not null.
        return store.getTeams() != null ? store.getTeams().size() : 0;
    }

    /*
        Gets a team favorite from the collection, returns an EMPTY placeholder if not found
     */
    @Override
    public BasketTeamFavorite getTeamFavorite(String teamId){
        List<BasketTeamFavorite> items = store.getTeams();
        BasketTeamFavorite t = BasketTeamFavorite.EMPTY;
        // The first matching entry wins if the same id is stored twice.
        for (BasketTeamFavorite item : items){
            if (item != null && InputUtils.isNotEmptyString(item.teamId)
                    && item.teamId.equals(teamId)){
                t = item;
                break;
            }
        }
        return t;
    }
    /*
        Identifies whether item is in favorites
     */
    @Override
    public boolean isTeamFavorite(String teamId) {
        BasketTeamFavorite favorite = getTeamFavorite(teamId);
        // Comparing the found id with teamId tells a real match apart from the EMPTY placeholder
        // returned when nothing matched.
        return InputUtils.isNotEmptyString(favorite.teamId)
                && favorite.teamId.equals(teamId);
    }

}
