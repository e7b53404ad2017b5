/*
 * Opens a competition through the main screen's navigator, with the feed and remote config servers
 * running for the whole class, and checks that its page ends up with exactly one tab, titled
 * "tables", holding a web page fragment. The web page is checked by reading, through Robolectric's
 * shadow, the last URL its web view loaded, and comparing it with the livescores.news.url system
 * property followed by an embed path that carries the competition's uuid and the language.
 */
package app.competition.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.enet.mapping.EnetPageFragment;
import app.tabs.model.TabFragmentType;

/**
 * A competition whose feed page has no table (web-standings.json) opens, from the start on the
 * remote config's Enet templates, with a standings tab that shows the web page the template names.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionWebStandingsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        MainScreen.startFeed("web-standings.json");
        MainScreen.startRemoteConfig();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
    }

    @Test
    public void theWebStandingsTabShowsThePageOfTheTemplate() throws InterruptedException {
        MainScreen.startUp();
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        // The uuid "comp-kkd" given here is the value the expected URL carries as its uid
        // parameter below, so the two must change together.
        main.navigator.openCompetition(new CompetitionContent("11", "comp-kkd", "Keuken Kampioen Divisie", "KKD",
                new AreaContent("1", "area-nl", "Nederland", false, "", "NED"), new ArrayList<>(), false, false, true), main.tab);
        MainScreen.idle();
        CompetitionFragment page = main.find(CompetitionFragment.class);
        // The tab count and titles are only read once the page reports its tabs loaded; reading
        // them earlier could see an incomplete list.
        MainScreen.await(() -> page.tabsLoaded);

        assertEquals(1, page.viewPager.getAdapter().getCount());
        assertEquals("tables", String.valueOf(page.viewPager.getAdapter().getPageTitle(0)));
        // Runs pending main-looper work so the tab's web view has loaded its page before the
        // shadow is asked for the last URL.
        MainScreen.idle();
        EnetPageFragment standings = (EnetPageFragment) page.tabFragments.get(0);
        assertEquals(System.getProperty("livescores.news.url") + "html/embed/?uid=comp-kkd&lang=nl",
                shadowOf(standings.webView).getLastLoadedUrl());
    }
}
