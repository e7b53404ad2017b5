/*
 * Builds a favourite store on the application's LIVESCORES_APP preferences and adds one team and
 * two competitions. One competition gets a goals-only level, set by its id. A team attribute built
 * on the store's basketStore and a competition attribute built on its writer then write their id
 * lists into one JSONObject, each under its own string_ keys. The test reads each key back as a
 * JSON array string.
 */
package app.favourite.attributes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.favorite.team.CompositeFavoriteStore;
import app.favorite.team.CompositeFavoriteStoreTest;
import app.notifications.favorites.FavoriteKeys;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritePushAttributesTest {

    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);

    @Test
    public void pushAttributesListTheFavouritesPerNotificationTypeFromTheirLevels() throws JSONException {
        CompositeFavoriteStore favorites = CompositeFavoriteStoreTest.store(preferences, new ArrayList<>());
        // Team defaults count as on until set, competition defaults as off.
        favorites.addTeam("team-uuid", "7", "Ajax", "Team");
        favorites.addCompetition("comp-uuid", "12", "Eredivisie", "Competition");
        favorites.addCompetition("comp-uuid-2", "13", "Eerste Divisie", "Competition");
        FavoriteNotificationLevel goalsOnly = new FavoriteNotificationLevel();
        goalsOnly.goals = true;
        // The level is keyed by the competition's id "13", not by its uuid.
        favorites.setNotificationLevel("13", goalsOnly);

        JSONObject custom = new JSONObject();
        new TeamAttribute(favorites.basketStore, new FavoriteKeys.EntityFavoriteKeys("Team")).apply(custom);
        new CompetitionAttribute(favorites.writer, new FavoriteKeys.EntityFavoriteKeys("Competition")).apply(custom);

        // The lists hold ids, not uuids or names: "7" is Ajax's id.
        assertEquals("[\"7\"]", custom.getJSONArray("string_favoriteTeam").toString());
        assertEquals("[\"7\"]", custom.getJSONArray("string_team_goals").toString());
        // Both competitions are listed in the order they were added.
        assertEquals("[\"12\",\"13\"]", custom.getJSONArray("string_favoriteCompetition").toString());
        // Only 13 has goals on, since 12 keeps the off default.
        assertEquals("[\"13\"]", custom.getJSONArray("string_competition_goals").toString());
        // No competition has highlights, so the key is still written, with an empty array.
        assertEquals("[]", custom.getJSONArray("string_competition_highlights").toString());
    }
}
