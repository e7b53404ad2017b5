package app.basketball.team;

import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tabs.model.TabFragmentType;

/**
 * A basketball team page as the main screen opens a picked team (BaseMainFragment.onTeamSelected):
 * its matches tab shows each result with the home score first, as the feed has it.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketTeamMatchesTabTest {

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("home-list.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void aResultShowsTheHomeScoreBeforeTheAwayScore() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        main.navigator.onTeamSelected(new BasketTeamContent("bteam-hav", "Havenstad Hawks", ""), main.tab);
        MainScreen.idle();
        // The pager adapter is not set yet at this point, hence the await on both the adapter and
        // the score.
        BasketTeamFragment page = main.find(BasketTeamFragment.class);

        // The feed's 88-79 home win of the team over Rivierstad Rockets.
        MainScreen.await(() -> page.viewPager.getAdapter() != null && MainScreen.shows(page.getView(), "88 - 79"));
        // Not awaited: the score's await above already guarantees the tab has loaded.
        assertTrue(MainScreen.shows(page.getView(), "Rivierstad Rockets"));
    }
}
