/*
 * Builds a CompositeFavoriteStore the way the generated factories wire it. One
 * SharedPreferenceStore over the app preferences is shared by the match, competition and team
 * stores, and a JsonConverter fills both converter slots. A PageListener proxy answers every call
 * with null, and one PublishSubject of entity keys goes to the match store and the composite. A
 * refresh callback appends to a list so tests can count changes, and building a second store on
 * the same preferences shows what was persisted.
 */
package app.favorite.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.fanout.PageListener;
import app.analytics.provider.JsonConverter;
import app.entity.EntityKey;
import app.preferences.SharedPreferenceStore;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositeFavoriteStoreTest {

    /**
     * Every store built here uses the same preferences file, so a second store reads what the
     * first wrote.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
    private final List<String> refreshes = new ArrayList<>();

    /** The store as the object graph builds it: the three preference stores behind the composite. */
    public static CompositeFavoriteStore store(SharedPreferences preferences, List<String> refreshes) {
        SharedPreferenceStore storage = new SharedPreferenceStore(preferences);
        JsonConverter json = new JsonConverter(Throwable::printStackTrace, new Gson());
        PageListener analytics = (PageListener) Proxy.newProxyInstance(PageListener.class.getClassLoader(),
                new Class<?>[]{PageListener.class}, (proxy, method, args) -> null);
        PublishSubject<EntityKey> events = PublishSubject.create();
        // The outer lambda is the provider and the inner one the callback it supplies; each call
        // adds one entry.
        return (CompositeFavoriteStore) new CompositeFavoriteStoreFactory(() -> () -> refreshes.add("refresh"),
                new MatchFavorites_Factory(() -> storage, () -> json, () -> json, () -> analytics, () -> events),
                new CompetitionFavorites_Factory(() -> storage, () -> json, () -> json, () -> analytics),
                new FavoriteTeamStore_Factory(() -> storage, () -> json, () -> json, () -> analytics),
                () -> events).get();
    }

    @Test
    public void favouritesArePersistedAndEachChangeRefreshesThePushAttributes() {
        CompositeFavoriteStore favorites = store(preferences, refreshes);

        assertTrue(favorites.addTeam("team-uuid", "7", "Ajax", "Team"));
        assertTrue(favorites.addCompetition("comp-uuid", "12", "Eredivisie", "Competition"));
        favorites.addMatch("m-1", "2026-12-14 20:00:00", "Explore");

        // The reopened store gets its own refresh list, so the count stays that of the three adds
        // on the first store, one per change.
        CompositeFavoriteStore reopened = store(preferences, new ArrayList<>());
        assertTrue(reopened.isTeamFavorite("7"));
        assertTrue(reopened.isCompetitionFavorite("12"));
        assertTrue(reopened.isMatchFavorite("m-1"));
        assertEquals(Arrays.asList("7"), reopened.getTeamFavoritesIds());
        assertEquals(3, refreshes.size());

        // Removals go through the first store while the reopened one is checked, so the assertions
        // expect it to read the preferences rather than hold what it saw when built.
        favorites.removeTeam("team-uuid", "7", "Ajax");
        favorites.removeCompetition("comp-uuid", "12", "Eredivisie");
        favorites.removeMatch("m-1");
        assertFalse(reopened.isTeamFavorite("7"));
        assertFalse(reopened.isCompetitionFavorite("12"));
        assertFalse(reopened.isMatchFavorite("m-1"));
    }

    @Test
    public void atMostFiftyTeamsAndFiftyCompetitionsAreKept() {
        CompositeFavoriteStore favorites = store(preferences, refreshes);
        // Fifty of each fill the cap, and each of these adds must still succeed.
        for (int i = 0; i < 50; i++) {
            assertTrue(favorites.addTeam("u" + i, "t" + i, "Team " + i, "Team"));
            assertTrue(favorites.addCompetition("c" + i, "c" + i, "Competition " + i, "Competition"));
        }

        // The fifty-first team and competition are refused with false and leave both id lists at
        // fifty.
        assertFalse(favorites.addTeam("u50", "t50", "Team 50", "Team"));
        assertFalse(favorites.addCompetition("c50", "c50", "Competition 50", "Competition"));
        assertFalse(favorites.isTeamFavorite("t50"));
        assertEquals(50, favorites.getTeamIds().size());
        assertEquals(50, favorites.getCompetitionFavoritesIds().size());
    }
}
