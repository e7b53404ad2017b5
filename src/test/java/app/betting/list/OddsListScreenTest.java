package app.betting.list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtedor.livescores.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.main.TabRootFragment;
import app.tabs.model.TabFragmentType;

/**
 * The odds list of all matches as the main screen's betting tab shows it (TabRootFragment), injected
 * by the app's graph: with no single betting partner configured it lists the odds through the
 * partner rows presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class OddsListScreenTest {

    @Test
    public void theBettingTabShowsTheInjectedOddsList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabRootFragment tab = TabRootFragment.createInstance(TabFragmentType.FRAGMENT_BETTING, null, null, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs what was posted to the main looper after the tab was added, so the tab's odds
        // fragment sits in root_frame and is resumed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        BettingFragment odds = (BettingFragment) tab.getChildFragmentManager().findFragmentById(com.nakko.android.voetbalzone.R.id.root_frame);
        // Rows-factory presenter is the one expected when no single betting partner is configured.
        assertTrue(odds.presenter instanceof BettingRowsFactory);
        assertTrue(odds.isResumed());
    }
}
