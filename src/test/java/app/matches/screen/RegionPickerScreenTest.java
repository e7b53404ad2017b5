package app.matches.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionHeaderRow;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow;
import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.datepicker.MatchesFragment;
import app.matchdetail.nav.ViewMarker;
import app.tabs.model.TabFragmentType;

/**
 * The region (country) picker, opened from the home list's area selector through the main screen
 * and injected by the app's graph: a header, the row of all matches, then a divider.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerScreenTest {

    @Test
    public void theAreaSelectorOfTheHomeListOpensTheRegionPicker() {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);

        main.find(MatchesFragment.class).areaSelectorLayout.performClick();
        // Idling runs the fragment transaction before root_frame is looked up.
        MainScreen.idle();

        // The picker takes the place of the tab's content in root_frame.
        RegionFragment region = (RegionFragment) main.tab.findFragmentById(R.id.root_frame);
        List<? extends ViewMarker> rows = region.adapter.items;
        assertTrue(rows.get(0) instanceof MatchRegionHeaderRow);
        // The row after the header is the all-matches row, marked by AreaContent.EMPTY.
        assertEquals(AreaContent.EMPTY, ((MatchRegionRow) rows.get(1)).areaContent);
        // The divider closes the list however many areas there are.
        assertTrue(rows.get(rows.size() - 1) instanceof DividerRow);
    }
}
