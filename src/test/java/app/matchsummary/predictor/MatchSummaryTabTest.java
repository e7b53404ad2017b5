package app.matchsummary.predictor;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainScreen;
import com.nakko.android.voetbalzone.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.match.paper.content.MatchFragment;
import app.match.paper.content.MatchPageScreenTest;

/**
 * The summary tab, the first page of the match page opened by its link: it asks who wins the
 * match, and a vote is sent to the feed (POST /api/predictor/match/), whose count it then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchSummaryTabTest {

    /** Stands for the main screen, inflating with the graph's views; TeamTopPlayersTabTest hosts its tab in it. */
    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // An inflater accepts only one factory, so the graph's factory must be set before
            // super.onCreate inflates anything.
            getLayoutInflater().setFactory(((AppComponent) ((Livescores) getApplication()).appComponent).layoutFactoryProvider.get());
            super.onCreate(savedInstanceState);
        }
    }

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("match-page.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void aVoteOfTheSummaryTabIsCountedByTheFeed() throws Exception {
        MatchFragment page = MatchPageScreenTest.loaded(MatchPageScreenTest.link("voetbalzone://match?uuid=match-psv-aja").getSupportFragmentManager());
        // Page 0 is the summary tab.
        View summary = page.fragmentPages.get(0).requireView();
        // The predictor buttons appear only after the feed's reply, so the click waits for them.
        MainScreen.await(() -> MainScreen.shows(summary, "") && summary.findViewById(R.id.predictor_check_home) != null);

        // 20 votes in the feed before this one
        summary.findViewById(R.id.predictor_check_home).performClick();
        // The feed's 20 earlier votes plus this one make 21.
        MainScreen.await(() -> MainScreen.shows(summary, "21 votes"));
    }
}
