/*
 * Stores the default notification level for basketball match favourites as Gson JSON under one
 * SharedPreferences key, and returns either the level itself or a count of its enabled options.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;

import h.n.i.a2.favorites.api.DefaultMatchNotificationStore;

public class DefaultMatchNotificationPrefs implements DefaultMatchNotificationStore {

    public static final String PREF_DEFAULT_LEVEL = "Favorite_Basket_Match_Default";
    public final SharedPreferences preferences;

    public DefaultMatchNotificationPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public int getDefaultLevelFlags() {
        // When the key is absent, BasketNotificationLevel.NONE is used, so an unset preference is
        // counted from that constant.
        BasketNotificationLevel level = BasketNotificationLevel.NONE;
        if (preferences.contains(PREF_DEFAULT_LEVEL)) {
            String value = preferences.getString(PREF_DEFAULT_LEVEL, null);
            level = new Gson().fromJson(value, BasketNotificationLevel.class);
        }
        // The result is a count, not a bit mask: one for each of tipoff, results and
        // quarterlyResults that is true, giving 0 to 3; tipoff and quarterlyResults on gives 2.
        int total = 0;
        total = level.tipoff ? total + 1 : total;
        total = level.results ? total + 1 : total;
        total = level.quarterlyResults ? total + 1 : total;
        return total;
    }

    @Override
    public BasketNotificationLevel getDefaultLevel() {
        if (preferences.contains(PREF_DEFAULT_LEVEL)) {
            String value = preferences.getString(PREF_DEFAULT_LEVEL, null);
            return new Gson().fromJson(value, BasketNotificationLevel.class);
        }
        return BasketNotificationLevel.NONE;
    }

    @Override
    public void setDefaultLevel(BasketNotificationLevel level) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_DEFAULT_LEVEL, new Gson().toJson(level));
        editor.apply();
    }
}
