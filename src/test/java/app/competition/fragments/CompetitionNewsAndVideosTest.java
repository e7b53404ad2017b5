package app.competition.fragments;

import static org.junit.Assert.assertFalse;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;

import java.nio.file.Path;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.competition.paper.video.PaperVideosFragment;
import app.feed.reload.LatestNewsFragment;
import app.matchdetail.nav.ViewMarker;
import app.tabs.model.TabFragmentType;
import explore.ExploreFragment;
import replacement.NewsServer;

/**
 * The competition page's news and videos tabs, on a competition opened from the explore tab: the
 * news it lists are those of the competition (asked by the oc id the page loaded them by); outside
 * a video region the page asks for no videos and has no videos tab (CompetitionVideoPlayerTest
 * runs in one).
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionNewsAndVideosTest {
    private static NewsServer news;

    @BeforeClass
    public static void startServers() throws Exception {
        // Serves the competition feed from the file before any page opens.
        MainScreen.startFeed("competition-media.json");
        news = new NewsServer(Path.of("src/test/resources/servers/competition-news.xml"));
        // The news server's address goes into the property the app builds its news requests on.
        System.setProperty("livescores.news.url", news.start(0));
        // the matches tab beside them binds its gameweek picker as a device does (see CompetitionPageScreenTest)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        news.close();
        // Cleared so later test classes get Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theNewsTabShowsTheCompetitionsOwnAndNoVideosTabOutsideAVideoRegion() throws Exception {
        CompetitionFragment page = openFromExplore(MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE));

        LatestNewsFragment newsTab = (LatestNewsFragment) select(page, LatestNewsFragment.class);
        // The news arrive from the server asynchronously, so this polls until the competition's
        // item is bound.
        MainScreen.await(() -> MainScreen.shows(newsTab.newsRecyclerView, "Ajax pakt de eerste zege"));
        // The file also holds an item of another competition, which must not be listed.
        assertFalse(MainScreen.shows(newsTab.newsRecyclerView, "ADO wint in Volendam"));
        assertFalse(page.tabFragments.stream().anyMatch(tab -> tab instanceof PaperVideosFragment));
    }

    /** Taps the explore tab's competition row and returns the competition page once its tabs are built. */
    public static CompetitionFragment openFromExplore(MainScreen main) throws InterruptedException {
        ExploreFragment explore = main.find(ExploreFragment.class);
        // Waits until the explore list is loaded and holds a competition row, since the row index
        // is looked up again below.
        MainScreen.await(() -> explore.adapter.items != null && competitionRow(explore.adapter.items) >= 0);
        MainScreen.shows(explore.recyclerView, "Eredivisie");
        explore.recyclerView.findViewHolderForAdapterPosition(competitionRow(explore.adapter.items)).itemView.performClick();
        MainScreen.idle();
        CompetitionFragment page = main.find(CompetitionFragment.class);
        // Tabs are built only after the competition loads, so returning earlier would leave
        // tabFragments incomplete.
        MainScreen.await(() -> page.tabsLoaded);
        return page;
    }

    /** Turns the page's pager to its tab of the type and returns that tab. */
    public static Object select(CompetitionFragment page, Class<?> type) {
        for (int i = 0; i < page.tabFragments.size(); i++) {
            if (type.isInstance(page.tabFragments.get(i))) {
                // The pager is turned and the looper run so the chosen tab is created and starts
                // loading before it is returned.
                page.viewPager.setCurrentItem(i);
                MainScreen.idle();
                return page.tabFragments.get(i);
            }
        }
        // Fails loudly when the page has no tab of that type, for instance the videos tab outside
        // a video region.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static int competitionRow(List<? extends ViewMarker> rows) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof ExploreCompetitionRow) return i;
        }
        // -1 means no competition row yet; the wait above polls until it is 0 or more.
        return -1;
    }
}
