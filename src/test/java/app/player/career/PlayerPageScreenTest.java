package app.player.career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player.career.domestic.DomesticLeagueFragment;
import app.tabs.model.TabFragmentType;

/**
 * The player page as the main screen opens it (BaseMainFragment.openPlayer, in the explore tab),
 * injected by the app's graph: it loads the player from the feed (the replacement server) and
 * builds its tabs from the graph's tab list.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPageScreenTest {

    /**
     * The feed is started once for the class and stopped after all of its tests.
     */
    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("feed.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void thePlayerPageShowsATabForEachPartOfTheFeedsPlayer() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        main.navigator.openPlayer(new PlayerContent("1000", "player-jan", "Jan de Vries"), main.tab);
        MainScreen.idle();
        PlayerFragment page = main.find(PlayerFragment.class);

        // The tabs are set only after the player is loaded from the feed, so the test waits for
        // the adapter.
        MainScreen.await(() -> page.viewPager.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        // The titles are read in the adapter's order, which is the order the assertion checks.
        for (int i = 0; i < page.viewPager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(page.viewPager.getAdapter().getPageTitle(i)));
        }
        // The feed's player has a domestic league season at a club and a profile: domestic leagues,
        // career, profile and news, in the graph's order.
        assertEquals(Arrays.asList("competition overview", "career overview", "player profile", "News"), titles);

        // The first tab, the domestic leagues, lists the player's club.
        MainScreen.idle();
        // Index 0 must be the domestic league tab; the cast fails if the tab order changes.
        assertTrue(MainScreen.shows(((DomesticLeagueFragment) page.fragments.get(0)).recyclerView, "Ajax"));
    }
}
