/*
 * Persists the ordered list of favourite basketball competitions as one Gson JSON array under a
 * single SharedPreferences key. Each change reads a fresh mutable list through getCompetitions,
 * edits it, and writes the whole list back through saveCompetitions, so list order is kept between
 * calls.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketCompetitionFavorite;

import h.n.i.a2.favorites.api.CompetitionFavoriteStore;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CompetitionFavoriteSharedPrefs saves data to shared prefs.
 */
public class CompetitionFavoriteSharedPrefs implements CompetitionFavoriteStore {

    public static final String PREF_COMPETITION = "Favorite_Basket_Competition";
    public final SharedPreferences preferences;

    public CompetitionFavoriteSharedPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void removeCompetition(String competitionId) {
        // Removes only the first entry whose id equals competitionId, then saves; the loop stops
        // right after the removal, and nothing is written when no entry matches.
        List<BasketCompetitionFavorite> list = getCompetitions();
        for (BasketCompetitionFavorite item : list) {
            if (item != null && InputUtils.isNotEmptyString(item.competitionId)
                    && item.competitionId.equals(competitionId)) {
                list.remove(item);
                saveCompetitions(list);
                break;
            }
        }
    }

    @Override
    public boolean addCompetition(String competitionId) {
        boolean result;
        List<BasketCompetitionFavorite> competitions = getCompetitions();
        // There is no duplicate check: adding an id already present appends a second entry, and
        // the method returns true in every case.
        competitions.add(new BasketCompetitionFavorite(competitionId));
        saveCompetitions(competitions);
        result = true;
        return result;
    }

    @Override
    public List<BasketCompetitionFavorite> getCompetitions() {
        List<BasketCompetitionFavorite> competitions = new ArrayList<>();
        if (preferences.contains(PREF_COMPETITION)) {
            String value = preferences.getString(PREF_COMPETITION, null);
            BasketCompetitionFavorite[] items = new Gson().fromJson(value,
                    BasketCompetitionFavorite[].class);
            List<BasketCompetitionFavorite> list =
                    items == null ? new ArrayList<BasketCompetitionFavorite>() : Arrays.asList(items);
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that
            // callers can add to, remove from and swap.
            competitions = new ArrayList(list);
        }
        return competitions;
    }

    @Override
    public void saveCompetitions(List<BasketCompetitionFavorite> items) {
        SharedPreferences.Editor editor = preferences.edit();
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.putString(PREF_COMPETITION, new Gson().toJson(items));
        editor.apply();
    }
}
