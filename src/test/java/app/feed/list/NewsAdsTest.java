/*
 * Starts the feed and remote-config servers once for the class. The test then runs start-up, opens
 * the news tab and waits until the first pager page shows its news. requested() scans the log
 * Robolectric captures for the ad SDK's "Ad unit ID <id>," line, which is how the test sees each
 * ad request. Only after both unit ids appear are the MPU placeholder and the bottom banner
 * container checked on the laid-out page.
 */
package app.feed.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;
import com.nakko.android.voetbalzone.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.matchdetail.nav.ViewMarker;
import app.tabs.model.TabFragmentType;
import app.ui.adapter.DiffListAdapter;

/**
 * The news tab's ads, from the start on the remote config's unit ids: the latest lane's MPU row and
 * its fixed bottom banner are requested with their placement's unit id; on the ad SDK's no-fill the
 * MPU row shows its placeholder and the banner stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAdsTest {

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

    private static boolean requested(String unitId) {
        // The trailing comma keeps a unit id from matching a longer id that begins with it.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Ad unit ID " + unitId + ","));
    }

    @Test
    public void theLatestLanesMpuRowAndFixedBannerAreRequestedWithTheirUnitIds() throws InterruptedException {
        MainScreen.startUp();
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_VBZ_NEWS);
        NewsFragment news = main.find(NewsFragment.class);
        MainScreen.await(() -> news.viewPager.getAdapter() != null);
        // requireView throws if the page's fragment has no view yet.
        View page = ((NewsFragment.NewsPagerAdapter) news.viewPager.getAdapter()).getItem(0).requireView();
        MainScreen.await(() -> MainScreen.shows(page, "Ajax wint de Klassieker"));

        RecyclerView list = page.findViewById(R.id.fragment_home_news_recyclerview);
        List<? extends ViewMarker> rows = ((DiffListAdapter) list.getAdapter()).items;
        // Takes the first AdsMpuRow in the adapter items; get() fails the test if there is none.
        AdsMpuRow mpu = (AdsMpuRow) rows.stream().filter(row -> row instanceof AdsMpuRow).findFirst().get();
        assertEquals("/6499/example/latest_news", mpu.adUnitId);
        // Both ids must be logged, so both ad loads have started before any view is checked.
        MainScreen.await(() -> requested("/6499/example/latest_news") && requested("/6499/example/latest_banner"));
        MainScreen.idle();
        MainScreen.shows(page, "");

        // The row's index in items is its adapter position. findViewByPosition returns null if
        // that row is not laid out.
        View mpuView = list.getLayoutManager().findViewByPosition(rows.indexOf(mpu));
        assertEquals(View.VISIBLE, mpuView.findViewById(com.nornera.dependency.ads.R.id.dfp_ad_mpu_placeholder_image).getVisibility());
        // The banner container belongs to the page, not to the list's rows.
        assertEquals(View.GONE, page.findViewById(com.nornera.dependency.ads.R.id.ads_bottom_banner_container).getVisibility());
    }
}
