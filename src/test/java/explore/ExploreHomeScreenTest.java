/*
 * Opens the main screen on the explore tab against the feed server, which is started once for the
 * whole class. Each test then waits until the adapter's items include a team row before asserting
 * on them. The first test binds the team row's view holder, clicks it, and drains main-thread work
 * so the navigation to TeamFragment has finished. The second opens the search screen through the
 * navigator with a query and counts the row types it shows. position and count are plain scans by
 * row class, shared by both tests.
 */
package explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;

import java.util.List;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.matchdetail.nav.ViewMarker;
import app.tabs.model.TabFragmentType;
import app.team.page.TeamFragment;
import explore.search.ExploreSearchFragment;

/**
 * The explore tab of the main screen: ExploreFragment, injected by the program's graph, loads the
 * popular teams and competitions from the feed (the replacement server) and opens a team through
 * the main screen; and the search results screen, which asks the feed for its query.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreHomeScreenTest {

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("feed.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void theExploreTabShowsThePopularTeamsAndCompetitionsAndOpensATeam() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        ExploreFragment explore = main.find(ExploreFragment.class);

        // Waits for a team row rather than just a non-null list, so the checks never run on a list
        // that exists before the feed response has been applied.
        List<ViewMarker> rows = waitForRows(() -> explore.adapter.items);
        int teamPosition = position(rows, ExploreTeamRow.class);
        // The first competition row must be the feed's Eredivisie entry.
        assertEquals("Eredivisie", ((ExploreCompetitionRow) rows.get(position(rows, ExploreCompetitionRow.class))).competitionContent.name);

        // Called before the view holder lookup, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        MainScreen.shows(explore.recyclerView, "Ajax");
        View teamRow = explore.recyclerView.findViewHolderForAdapterPosition(teamPosition).itemView;
        assertEquals("Ajax", ((TextView) teamRow.findViewById(com.nakko.android.voetbalzone.R.id.explore_club_competition_name)).getText().toString());
        teamRow.performClick();
        // Runs pending main-thread work so the fragment transaction started by the click completes
        // before TeamFragment is looked for.
        MainScreen.idle();
        assertNotNull(main.find(TeamFragment.class));
    }

    @Test
    public void aSearchShowsTheMatchingTeamsOfTheFeed() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        // The partial query aja is expected to match exactly one team and no competition in the
        // feed.
        main.navigator.openCountry("aja", main.tab);
        MainScreen.idle();
        ExploreSearchFragment search = main.find(ExploreSearchFragment.class);

        List<ViewMarker> rows = waitForRows(() -> search.adapter.items);
        assertEquals(1, count(rows, ExploreTeamRow.class));
        assertEquals(0, count(rows, ExploreCompetitionRow.class));
    }

    @SuppressWarnings("unchecked")
    private static List<ViewMarker> waitForRows(Supplier<List<? extends ViewMarker>> items) throws InterruptedException {
        // Polls until the supplier yields a list with at least one team row; it calls items.get()
        // again on each check, so a replaced list is picked up.
        MainScreen.await(() -> items.get() != null && position((List<ViewMarker>) items.get(), ExploreTeamRow.class) >= 0);
        return (List<ViewMarker>) items.get();
    }

    private static int count(List<ViewMarker> rows, Class<?> type) {
        int count = 0;
        for (ViewMarker row : rows) {
            if (type.isInstance(row)) count++;
        }
        return count;
    }

    /**
     * Returns -1 when no row of the type is present, which waitForRows treats as a sign that the
     * list is not ready yet.
     */
    private static int position(List<ViewMarker> rows, Class<?> type) {
        for (int i = 0; i < rows.size(); i++) {
            if (type.isInstance(rows.get(i))) return i;
        }
        return -1;
    }
}
