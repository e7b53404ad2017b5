package app.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.tabs.model.TabFragmentType;

/**
 * The home list's MPU row, from the start on the remote config (the extra MPU on, with its unit id)
 * and a feed of two competitions being played (home-ads.json): the row goes between the two, is
 * requested with the placement's unit id, and shows its placeholder on the ad SDK's no-fill.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListAdsTest {

    /**
     * Both servers run for the whole class. The feed file must hold two competitions being played
     * for the MPU row to sit between them.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        MainScreen.startFeed("home-ads.json");
        MainScreen.startRemoteConfig();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
    }

    @Test
    public void theMpuRowBetweenTheCompetitionsIsRequestedWithItsUnitId() throws InterruptedException {
        MainScreen.startUp();
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        MatchesFragment list = main.find(MatchesFragment.class);
        // A one-element array lets the lambda below store the row it finds.
        AdsMpuRow[] mpu = new AdsMpuRow[1];
        MainScreen.await(() -> {
            List<?> rows = list.adapter.items;
            // Items stay null until the first load, so they are treated as an empty list.
            for (Object row : rows == null ? List.of() : rows) {
                if (row instanceof AdsMpuRow) mpu[0] = (AdsMpuRow) row;
            }
            return mpu[0] != null;
        });
        assertEquals("/6499/example/home_extra_mpu", mpu[0].adUnitId);

        View page = list.requireView();
        // Waits for the feed to render and for the ad SDK to log the request. The trailing comma
        // keeps a longer unit id from matching.
        MainScreen.await(() -> MainScreen.shows(page, "Willem II") && ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.contains("Ad unit ID /6499/example/home_extra_mpu,")));
        MainScreen.idle();
        MainScreen.shows(page, "");
        assertTrue(hasVisiblePlaceholder(page));
    }

    /**
     * Looks for the placeholder anywhere under the view; an absent placeholder counts as not
     * shown.
     */
    private static boolean hasVisiblePlaceholder(View view) {
        View placeholder = view.findViewById(com.nornera.dependency.ads.R.id.dfp_ad_mpu_placeholder_image);
        return placeholder != null && placeholder.getVisibility() == View.VISIBLE;
    }
}
