package app.matches.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionHeaderRow;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow;
import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.datepicker.MatchesFragment;
import app.home.main.MainTabsFragment;
import app.matchdetail.nav.ViewMarker;
import app.tabs.model.TabFragmentType;

/**
 * The region (country) picker, opened from the home list's area selector through the main screen
 * and injected by the app's graph: a header, the row of all matches, then a divider.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerScreenTest {

    /** The home matches list in its tab, the tab selected as a tap on it does. */
    private static MatchesFragment homeList(MainActivity activity) {
        MainTabsFragment tabs = (MainTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
        int home = tabs.tabItems.indexOf(TabFragmentType.FRAGMENT_MATCHES_LIST);
        tabs.tabLayout.getTabAt(home).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment fragment : tabs.tabsAdapter.getFragmentAt(home).getChildFragmentManager().getFragments()) {
            if (fragment instanceof MatchesFragment) return (MatchesFragment) fragment;
        }
        throw new AssertionError("no home list in the matches tab");
    }

    @Test
    public void theAreaSelectorOfTheHomeListOpensTheRegionPicker() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MatchesFragment matches = homeList(activity);

        matches.areaSelectorLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RegionFragment region = (RegionFragment) matches.getParentFragmentManager().findFragmentById(R.id.root_frame);
        List<? extends ViewMarker> rows = region.adapter.items;
        assertTrue(rows.get(0) instanceof MatchRegionHeaderRow);
        assertEquals(AreaContent.EMPTY, ((MatchRegionRow) rows.get(1)).areaContent);
        assertTrue(rows.get(rows.size() - 1) instanceof DividerRow);
    }
}
