/*
 * Drives the basketball competition page under Robolectric against a local feed server, opening it
 * the way the main activity does, then checks the tabs it builds and what its favourite star does.
 * One feed server serves the whole class. It is started before any test, its URL is published as
 * the livescores.feed.url system property, and it is closed after the last test. Each test goes
 * through open(). That method builds the main activity and opens the competition inside the
 * current tab's root fragment. It then pumps the main looper until the page's pager has an
 * adapter.
 */
package app.match.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.nakko.android.voetbalzone.R;

import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.main.MainTabsFragment;
import replacement.FeedServer;

/**
 * The basketball competition page as the main screen opens it (MainActivity.openBasketCompetition,
 * the main fragment's FragmentFactory, injected by the app's graph): the competition page of the
 * feed builds its tables and matches tabs, and its star follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketCompetitionPageScreenTest {

    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        // The second argument is the slot that ServerRoundTripTest fills with a running socket
        // server's URL; this class starts no socket server, so a fixed address is passed.
        feed = new FeedServer(Path.of("src/test/resources/servers/feed.json"), "http://127.0.0.1:9/");
        // The property must be set before any activity is built, which is why this runs in
        // @BeforeClass and not in each test.
        System.setProperty("livescores.feed.url", feed.start(0));
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        feed.close();
    }

    @Test
    public void theCompetitionPageBuildsItsTabs() throws Exception {
        CompetitionFragment page = open();
        // The two pages are the tables and matches tabs, and the pager's page count and the tab
        // layout's tab count must agree.
        assertEquals(2, page.pager.getAdapter().getCount());
        assertEquals(2, page.tabs.getTabCount());
        assertTrue(page.pages.get(0) instanceof app.match.tabs.table.TablesFragment);
    }

    @Test
    public void theLoadedCompetitionIsFollowedWithItsStar() throws Exception {
        CompetitionFragment page = open();
        // The click's work is posted to the main looper, so the looper is idled before the
        // repository is checked.
        page.favouriteStar.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The id checked is the one open() passes in its BasketCompetitionContent.
        assertTrue(page.presenter.favouriteRepository.isCompetitionFavorite("comp-bnxt"));
    }

    /** Opens the competition's page as the main screen does and waits for its tabs. */
    private static CompetitionFragment open() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabsFragment tabs = (MainTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
        // The page is opened into this root's child fragment manager, so the lookup after opening
        // must use that same manager.
        Fragment tabRoot = tabs.tabsAdapter.getFragmentAt(tabs.viewPager.getCurrentItem());
        activity.openBasketCompetition(new BasketCompetitionContent("comp-bnxt", "BNXT League", "",
                new AreaContent("2", "area-be", "Belgie", false, "", "BEL"), new ArrayList<>(), true), tabRoot.getChildFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        CompetitionFragment page = (CompetitionFragment) tabRoot.getChildFragmentManager().findFragmentById(R.id.root_frame);
        // Polls up to 200 times, 50 ms apart (about 10 seconds), idling the main looper each round
        // so that posted results run. If the adapter never appears, the page is returned anyway,
        // and the tests then fail on the null adapter.
        for (int tries = 0; tries < 200 && page.pager.getAdapter() == null; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }
}
