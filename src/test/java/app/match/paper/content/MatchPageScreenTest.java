package app.match.paper.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.nakko.android.voetbalzone.R;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.betting.ads.PaperTopPlayersFragment;
import app.football.stats.StatsFragment;
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment;
import app.home.main.MainTabsFragment;
import app.keyevents.adapter.KeyEventsFragment;
import app.keyevents.delegates.PaperFormFragment;
import app.lineup.presentation.MatchLineupsFragment;
import app.match.teamstats.MatchTeamsStatsFragment;
import app.match.time.MatchStatus;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchsummary.predictor.PaperSummaryFragment;
import commentary.CommentaryFragment;
import match.details.MatchDetailsFragment;
import replacement.FeedServer;
import ui.headtohead.paper.PaperHeadToHeadFragment;

/**
 * The football match page as the main screen opens it (MainActivity.openMatch, the main
 * fragment's FragmentFactory, injected by the app's graph): the match page of the feed builds
 * its tabs, the summary first, each tab injected by the graph.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPageScreenTest {

    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        feed = new FeedServer(Path.of("src/test/resources/servers/feed.json"), "http://127.0.0.1:9/");
        System.setProperty("livescores.feed.url", feed.start(0));
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        feed.close();
    }

    @Test
    public void theMatchPageBuildsItsTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabsFragment tabs = (MainTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
        Fragment tabRoot = tabs.tabsAdapter.getFragmentAt(tabs.viewPager.getCurrentItem());
        MatchContent.MatchContentBuilder builder = new MatchContent.MatchContentBuilder("7001", "Ajax - Feyenoord");
        builder.uuid = "match-klassieker";
        builder.status = MatchStatus.FIRST_HALF;
        builder.competition = new CompetitionContent("10", "comp-ere", "Eredivisie", "ERE",
                new AreaContent("1", "area-nl", "Nederland", false, "", "NED"), new ArrayList<>(), false, false, true);
        activity.openMatch(builder.build(), tabRoot.getChildFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        MatchFragment page = (MatchFragment) tabRoot.getChildFragmentManager().findFragmentById(R.id.root_frame);
        for (int tries = 0; tries < 200 && page.viewPager.getAdapter() == null; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(page.fragmentPages.size(), page.tabLayout.getTabCount());
        // Live, with key events, lineups (a rated player), commentary, possession, top players,
        // season stats, forms and a head-to-head in the feed; each tab injected by the graph.
        List<Class<?>> tabClasses = new ArrayList<>();
        for (Fragment tab : page.fragmentPages) {
            tabClasses.add(tab.getClass());
            assertTrue(((BaseAdsFragment<?, ?>) tab).presenter != null);
        }
        assertEquals(Arrays.asList(PaperSummaryFragment.class, KeyEventsFragment.class, MatchLineupsFragment.class,
                CommentaryFragment.class, StatsFragment.class, PaperTopPlayersFragment.class,
                MatchPlayerRatingFragment.class, MatchTeamsStatsFragment.class, PaperFormFragment.class,
                PaperHeadToHeadFragment.class, MatchDetailsFragment.class), tabClasses);
    }
}
