/*
 * Keeps team favourites as a single JSON array under one SharedPreferences key, converted with
 * Gson. Every operation reads, modifies and writes: getTeams deserializes a fresh mutable copy,
 * the method edits it, and saveTeams serializes the whole list back. New entries take their
 * notification level from the injected DefaultTeamNotificationStore at the moment they are added.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite;

import h.n.i.a2.favorites.api.DefaultTeamNotificationStore;
import h.n.i.a2.favorites.api.TeamFavoriteStore;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPrefsBasketFavorites implements TeamFavoriteStore {
    public final SharedPreferences preferences;
    /**
     * Read only in addTeam, so entries already stored keep the level they were saved with.
     */
    public final DefaultTeamNotificationStore levelProvider;

    public SharedPrefsBasketFavorites(SharedPreferences sharedPreferences, DefaultTeamNotificationStore levelStore) {
        this.preferences = sharedPreferences;
        this.levelProvider=levelStore;
    }

    @Override
    public boolean removeTeam(String teamId) {
        List<BasketTeamFavorite> favoriteTeams = getTeams();
        for (BasketTeamFavorite favoriteTeam : favoriteTeams) {
            // Null entries and entries failing InputUtils.isNotEmptyString are passed over.
            if(favoriteTeam != null && InputUtils.isNotEmptyString(favoriteTeam.teamId)) {
                if(favoriteTeam.teamId.equals(teamId)) {
                    favoriteTeams.remove(favoriteTeam);
                    saveTeams(favoriteTeams);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setTeamLevel(String teamId, BasketNotificationLevel level) {
        List<BasketTeamFavorite> favoriteTeams = getTeams();
        if (favoriteTeams.size() > 0) {
            // Counted by hand, including null entries, so it stays equal to the list index that
            // set() needs.
            int index = 0;
            BasketTeamFavorite favoriteTeam = new BasketTeamFavorite(teamId, level);
            for (BasketTeamFavorite favTeam : favoriteTeams) {
                if(favTeam != null) {
                    if (favTeam.teamId.equals(teamId)) {
                        // set() replaces in place without changing the size, and the break leaves
                        // the loop straight after saving.
                        favoriteTeams.set(index, favoriteTeam);
                        // add favorites again
                        saveTeams(favoriteTeams);
                        break;
                    }
                }
                index++;
            }

        }
    }

    @Override
    public List<BasketTeamFavorite> getTeams() {
        // Starts empty, so a missing key or a null Gson result both give an empty list.
        List<BasketTeamFavorite> result = new ArrayList<>();
        if (preferences.contains("Favorite_Basket_Team")) {
            String json = preferences.getString("Favorite_Basket_Team", null);
            BasketTeamFavorite[] favorites = new Gson().fromJson(json, BasketTeamFavorite[].class);
            if (favorites != null) {
                result = Arrays.asList(favorites);
            }
        }
        // The copy matters because Arrays.asList is fixed-size, while callers add to and remove
        // from this list.
        return new ArrayList<>(result);
    }

    @Override
    public void saveTeams(List<BasketTeamFavorite> favoriteTeams) {
        SharedPreferences.Editor editor = preferences.edit();
        // Rewrites the whole list each time; apply() updates the in-memory preferences at once and
        // writes to disk in the background, so a following getTeams sees the change.
        editor.putString("Favorite_Basket_Team", new Gson().toJson(favoriteTeams));
        editor.apply();
    }

    @Override
    public void addTeam(String teamId) {
        // No duplicate check, so adding the same id twice stores two entries.
        List<BasketTeamFavorite> favoriteTeams = getTeams();
        // Appends at the end, so the newest team takes the last position in the stored order.
        favoriteTeams.add(new BasketTeamFavorite(teamId, levelProvider.getTeamDefaultLevel()));
        saveTeams(favoriteTeams);
    }
}
