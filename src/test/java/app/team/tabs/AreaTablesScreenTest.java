package app.team.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tabs.model.TabFragmentType;

/**
 * An area's tables screen (app.team.tabs.TablesFragment), opened as the program opens it: a
 * football area tapped in the tables tab's list of areas, which MainActivity.openFootballTables
 * opens, and a basketball area through MainActivity.openBasketTables; each lists the feed's tables
 * of that area.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaTablesScreenTest {

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("teams-tables.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void aFootballAreaTappedInTheListOfAreasShowsItsTables() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        // The tables tab's content (TabRootFragment's for FRAGMENT_TABLES); the app's tab list has
        // no tables tab, so it is shown in a tab as the main screen shows a page.
        main.navigator.showFragment(new app.tables.presenter.TablesFragment(), main.tab);
        MainScreen.idle();
        app.tables.presenter.TablesFragment areas = main.find(app.tables.presenter.TablesFragment.class);
        // The list of areas loads from the feed, so wait for the English area.
        MainScreen.await(() -> MainScreen.shows(areas.getView(), "Engeland"));

        // The tap opens this package's TablesFragment, not the list of areas.
        MainScreen.tap(areas.getView(), "Engeland");
        // TablesFragment here is app.team.tabs.TablesFragment, the screen for one area.
        TablesFragment tables = main.find(TablesFragment.class);
        MainScreen.await(() -> MainScreen.shows(tables.getView(), "Arsenal"));
        // The screen's title is the tapped area's name.
        assertEquals("Engeland", tables.titleView.getText().toString());
    }

    @Test
    public void aBasketballAreasTablesListItsTeams() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        // The basketball area opens directly through MainActivity, with no list of areas in
        // between.
        main.activity.openBasketTables(new BasketTablesAreaContent("area-es", "Spanje", "Liga ACB", null), main.tab);
        MainScreen.idle();
        TablesFragment tables = main.find(TablesFragment.class);

        MainScreen.await(() -> MainScreen.shows(tables.getView(), "Real Madrid"));
        // The basketball screen shows the area's name as well as its teams.
        assertTrue(MainScreen.shows(tables.getView(), "Spanje"));
    }
}
