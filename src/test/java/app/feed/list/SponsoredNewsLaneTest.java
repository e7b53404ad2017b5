package app.feed.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evtedor.livescores.MainScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tabs.model.TabFragmentType;

/**
 * The sponsored news lane, from the start on the remote config (the lane of the service "partner"
 * for NL, the country the geo-IP service gives this machine): the news tab offers it after its own
 * lanes, and it lists the portal's items of that service.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsoredNewsLaneTest {

    @BeforeClass
    public static void startServers() throws Exception {
        MainScreen.startFeed("feed.json");
        MainScreen.startRemoteConfig();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
    }

    @Test
    public void theNewsTabShowsTheSponsoredLaneWithItsList() throws InterruptedException {
        MainScreen.startUp();
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_VBZ_NEWS);
        NewsFragment news = main.find(NewsFragment.class);
        // The sponsored lane comes from the remote config, so the test waits until the pager holds
        // the fourth lane before reading its title.
        MainScreen.await(() -> news.viewPager.getAdapter() != null && news.viewPager.getAdapter().getCount() == 4);
        assertEquals("Partnernieuws", news.getTitles().get(3));

        // The tab is selected so the lane's fragment creates its view; requireView throws before
        // that happens.
        news.tabLayout.getTabAt(3).select();
        MainScreen.idle();
        View lane = ((NewsFragment.NewsPagerAdapter) news.viewPager.getAdapter()).getItem(3).requireView();
        MainScreen.await(() -> MainScreen.shows(lane, "Voorspel de Klassieker"));
    }
}
