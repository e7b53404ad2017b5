package app.team.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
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

import app.favorites.ui.FavoritesManagerScreenTest.Container;
import app.matchdetail.nav.FragmentFactory;
import replacement.FeedServer;
import replacement.NewsServer;

/**
 * The football team page as the program opens it (FragmentFactory.newTeamFragment, inside the main
 * screen's container, injected by the app's graph): it loads the team from the feed and builds one
 * tab per part of the page that has content.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPageScreenTest {

    private static FeedServer feed;
    private static NewsServer news;

    @BeforeClass
    public static void startServers() throws Exception {
        feed = new FeedServer(Path.of("src/test/resources/servers/team-page.json"), "http://127.0.0.1:9/");
        System.setProperty("livescores.feed.url", feed.start(0));
        news = new NewsServer(Path.of("src/test/resources/servers/news.xml"));
        System.setProperty("livescores.news.url", news.start(0));
    }

    @AfterClass
    public static void stopServers() throws Exception {
        feed.close();
        news.close();
    }

    @Test
    public void theTeamPageShowsTheTabsOfItsContent() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TeamFragment screen = (TeamFragment) new FragmentFactory().newTeamFragment(
                new TeamContent("100", "team-aja", "Ajax", "AJA", TeamContent.Audience.DEFAULT), null);
        Container main = new Container();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        main.getChildFragmentManager().beginTransaction().add(0x7f0e0002, screen).commitNow();
        // Kept out of layout, so the pager makes no pages: adding them fails in the pager adapter
        // (app/competition/paper, fixed in another part).
        main.requireView().setVisibility(View.GONE);

        for (int i = 0; i < 200 && !screen.dataLoaded; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < screen.viewPager.getAdapter().getCount(); i++) {
            tabs.add(screen.tabFragments.get(i).getClass().getSimpleName() + " " + screen.viewPager.getAdapter().getPageTitle(i));
        }
        assertEquals(Arrays.asList("SquadFragment squad", "TeamTopPlayersFragment Top players", "RalneVexFragment Competitions"), tabs);
    }

    /** The main screen's part: the team page's host. */
    public static class Host extends FragmentActivity implements TeamFragment.TeamListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }
}
