package app.match.paper.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.MainScreen;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.datepicker.MatchesFragment;
import app.keyevents.delegates.PaperFormFragment;
import app.tabs.model.TabFragmentType;

/**
 * The football match page opened from its row in the home list, on the feed's match: the home
 * team on the home side of the score, and the form tab's matches with their dates.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPageSidesTest {

    /**
     * The feed starts once for the whole class and every test in it shares it.
     */
    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("home-list.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void theHeaderShowsTheHomeTeamBeforeTheScoreAndTheFormTabDatesItsMatches() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        MatchPageScreenTest.tapRow(main.find(MatchesFragment.class).recyclerView, "Rivierstad FC");
        MatchFragment page = MatchPageScreenTest.loaded(main.tab);

        // The header reads home name, score, away name, left to right, with both names in upper
        // case.
        assertEquals(Arrays.asList("RIVIERSTAD FC", "3 - 1", "BERGDORP SV"), Arrays.asList(page.teamAName.getText().toString(),
                page.scoreView.getText().toString(), page.teamBName.getText().toString()));

        // The home team's form: a 2-2 draw played on 1 March, in the tab the user picks.
        for (int i = 0; i < page.fragmentPages.size(); i++) {
            // The form tab is found by its type rather than a fixed index, so a change in tab
            // order keeps this test valid.
            Fragment tab = page.fragmentPages.get(i);
            if (tab instanceof PaperFormFragment) {
                // The tab is selected before the wait, and its matches only appear after that.
                page.viewPager.setCurrentItem(i);
                MainScreen.await(() -> MainScreen.shows(tab.getView(), "01/03"));
                assertTrue(MainScreen.shows(tab.getView(), "Havenstad"));
                return;
            }
        }
        // Reached only when no page of the match is a PaperFormFragment.
        throw new AssertionError("no form tab");
    }
}
