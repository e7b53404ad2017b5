package app.team.page;

import static org.junit.Assert.assertEquals;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tabs.model.TabFragmentType;
import replacement.NewsServer;

/**
 * The football team page as the main screen opens it (BaseMainFragment.openTeam, in the explore
 * tab, injected by the app's graph): it loads the team from the feed and builds one tab per part
 * of the page that has content.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPageScreenTest {

    private static NewsServer news;

    @BeforeClass
    public static void startServers() throws Exception {
        // This class's feed serves team-page.json.
        MainScreen.startFeed("team-page.json");
        news = new NewsServer(Path.of("src/test/resources/servers/news.xml"));
        // Port 0 lets the news server pick a free port. The address it returns is published as
        // livescores.news.url before any screen opens.
        System.setProperty("livescores.news.url", news.start(0));
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        news.close();
    }

    @Test
    public void theTeamPageShowsTheTabsOfItsContent() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        main.navigator.openTeam(new TeamContent("100", "team-aja", "Ajax", "AJA", TeamContent.Audience.DEFAULT), main.tab);
        // Run the pending fragment transaction from openTeam so the page can be found.
        MainScreen.idle();
        TeamFragment screen = main.find(TeamFragment.class);

        // The tabs exist only once the team's data has loaded.
        MainScreen.await(() -> screen.dataLoaded);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < screen.viewPager.getAdapter().getCount(); i++) {
            tabs.add(screen.tabFragments.get(i).getClass().getSimpleName() + " " + screen.viewPager.getAdapter().getPageTitle(i));
        }
        // Only parts with content get a tab, in this order, with titles as the adapter returns
        // them.
        assertEquals(Arrays.asList("SquadFragment squad", "TeamTopPlayersFragment Top players", "RalneVexFragment Competitions"), tabs);
    }
}
