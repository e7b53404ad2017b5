/*
 * Seeds the app's favourite store with one football team, then opens the manager from the settings
 * tab. It then checks that the team's slot is listed and that the add button opens the area list.
 * The store comes from the application's dependency graph, the same graph the manager is injected
 * from.
 */
package app.favorites.ui;

import static org.junit.Assert.assertEquals;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainScreen;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content.slot.ContentSlot;
import app.di.AppComponent;
import app.explore.detail.ui.ExploreDetailFragment;
import app.tabs.model.TabFragmentType;

/**
 * The favourites manager as the settings tab opens it (BaseMainFragment.showNotificationsDialog,
 * injected by the app's graph): the saved football teams are fetched from the feed and listed,
 * and the add button opens the team picker through the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesManagerScreenTest {

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("feed.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void theSavedTeamsAreListedAndAddOpensThePicker() throws Exception {
        AppComponent graph = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        // The team is added before the screen opens, so the manager's first load has it. "100" is
        // the id the listed slot must carry.
        graph.compositeFavoriteStoreProvider.get().addTeam("team-aja", "100", "Ajax", "Team");
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        main.navigator.showNotificationsDialog(main.tab);
        MainScreen.idle();
        FavoritesFragment screen = main.find(FavoritesFragment.class);

        // A one-element array lets the lambda keep the slot it finds, since captured locals must
        // be effectively final.
        ContentSlot[] team = new ContentSlot[1];
        MainScreen.await(() -> {
            List<?> items = screen.adapter.items;
            // A null items list is read as empty, so the condition stays false until items are
            // set.
            for (Object item : items == null ? List.of() : items) {
                if (item instanceof ContentSlot && ((ContentSlot) item).team != null) team[0] = (ContentSlot) item;
            }
            return team[0] != null;
        });
        assertEquals("100", team[0].team.id);

        screen.addButton.performClick();
        MainScreen.idle();
        // The picker learns which flow it serves from its "search" argument.
        assertEquals("addFootTeams", main.find(ExploreDetailFragment.class).getArguments().getString("search"));
    }
}
