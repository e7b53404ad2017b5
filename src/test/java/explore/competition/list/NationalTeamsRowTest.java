/*
 * An end-to-end run of the app's main screen against the canned feed "national-teams.json". The
 * feed is started once for the class and stopped after it. The test taps through explore, then All
 * teams, an area, its last competition row and finally the team list. Because content loads
 * asynchronously, each screen is polled with MainScreen.await and the main thread is drained with
 * MainScreen.idle after each tap.
 */
package explore.competition.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;
import com.nakko.android.voetbalzone.R;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.explore.content.AreaWrapper;
import app.explore.detail.ui.ExploreDetailFragment;
import app.explore.teamlist.ExploreTeamFragment;
import app.matchdetail.nav.ViewMarker;
import app.tabs.model.TabFragmentType;
import explore.ExploreFragment;

/**
 * The explore tab's All teams, then an area: the area's last row reads "National teams" and opens
 * the list of that area's national teams, for each of two areas that have them.
 */
@RunWith(RobolectricTestRunner.class)
public class NationalTeamsRowTest {

    /**
     * Static and run once, so both areas in the single test read the same running feed.
     */
    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("national-teams.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void anAreasNationalTeamsRowListsItsNationalTeams() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        ExploreFragment explore = main.find(ExploreFragment.class);
        String allTeams = explore.getString(R.string.all_teams);
        // Waits until the "All teams" entry is on screen before tapping it.
        MainScreen.await(() -> MainScreen.shows(explore.recyclerView, allTeams));
        MainScreen.tap(explore.recyclerView, allTeams);
        ExploreDetailFragment areas = main.find(ExploreDetailFragment.class);
        // The area list counts as loaded once "België" can be found in the adapter's items.
        MainScreen.await(() -> position(areas.adapter.items, "België") >= 0);

        // Each area's national team bears its name; its club is not one of them.
        for (String[] area : new String[][] {{"Nederland", "Ajax"}, {"België", "Club Brugge"}}) {
            // The row is found by name, so the order of areas in the feed does not matter; the
            // null view and id 0 are passed straight to the click.
            areas.listView.performItemClick(null, position(areas.adapter.items, area[0]), 0);
            MainScreen.idle();
            ExploreCompetitionFragment competitions = main.find(ExploreCompetitionFragment.class);
            MainScreen.await(() -> competitions.adapter.items != null && !competitions.adapter.items.isEmpty());
            List<? extends ViewMarker> rows = competitions.adapter.items;
            // Starts from the last row and steps back past any rows that are not
            // ExploreCompetitionRow; if there were none, the index would go negative and get would
            // throw.
            int last = rows.size() - 1;
            while (!(rows.get(last) instanceof ExploreCompetitionRow)) last--;
            // The return value is ignored; the call comes just before
            // findViewHolderForAdapterPosition, which returns null for a position with no bound
            // holder.
            MainScreen.shows(competitions.recyclerView, "");
            View row = competitions.recyclerView.findViewHolderForAdapterPosition(last).itemView;
            TextView label = row.findViewById(R.id.explore_club_competition_name);
            assertEquals(explore.getString(R.string.national_teams), label.getText().toString());

            row.performClick();
            MainScreen.idle();
            ExploreTeamFragment teams = main.find(ExploreTeamFragment.class);
            // The list is ready once it shows the area's own name, which the national team bears.
            MainScreen.await(() -> teams.adapter.items != null && MainScreen.shows(teams.recyclerView, area[0]));
            assertFalse(MainScreen.shows(teams.recyclerView, area[1]));
            assertEquals(explore.getString(R.string.national_teams), teams.titleView.getText().toString());
            assertEquals(area[0], teams.footballCompetition.area.name);
        }
    }

    /**
     * A linear search by area name that skips wrappers with null content and returns -1 when the
     * list is null or has no match.
     */
    private static int position(List<AreaWrapper> items, String name) {
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i).content != null && name.equals(items.get(i).content.name)) return i;
        }
        return -1;
    }
}
