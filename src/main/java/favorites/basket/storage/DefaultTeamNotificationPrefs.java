/*
 * Keeps the default notification level for basketball team favourites as Gson JSON under its own
 * SharedPreferences key, and returns either the level or the number of its options that are on.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;

import h.n.i.a2.favorites.api.DefaultTeamNotificationStore;

public class DefaultTeamNotificationPrefs implements DefaultTeamNotificationStore {

    public static final String PREF_TEAM_DEFAULT_LEVEL = "Favorite_Basket_Team_Default";
    public final SharedPreferences preferences;

    public DefaultTeamNotificationPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void setTeamDefaultLevel(BasketNotificationLevel level) {
        SharedPreferences.Editor editor = preferences.edit();
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.putString(PREF_TEAM_DEFAULT_LEVEL, new Gson().toJson(level));
        editor.apply();
    }

    @Override
    public int getTeamDefaultLevelFlags() {
        // An absent key falls back to BasketNotificationLevel.NONE before counting.
        BasketNotificationLevel level = BasketNotificationLevel.NONE;
        if (preferences.contains(PREF_TEAM_DEFAULT_LEVEL)) {
            String value = preferences.getString(PREF_TEAM_DEFAULT_LEVEL, null);
            level = new Gson().fromJson(value, BasketNotificationLevel.class);
        }
        // Counts the true options among tipoff, results and quarterlyResults, so the value is 0 to
        // 3; results alone gives 1.
        int total = 0;
        total = level.tipoff ? total + 1 : total;
        total = level.results ? total + 1 : total;
        total = level.quarterlyResults ? total + 1 : total;
        return total;
    }

    @Override
    public BasketNotificationLevel getTeamDefaultLevel() {
        if (preferences.contains(PREF_TEAM_DEFAULT_LEVEL)) {
            String value = preferences.getString(PREF_TEAM_DEFAULT_LEVEL, null);
            return new Gson().fromJson(value, BasketNotificationLevel.class);
        }
        // Nothing stored yet gives NONE rather than null.
        return BasketNotificationLevel.NONE;
    }
}
