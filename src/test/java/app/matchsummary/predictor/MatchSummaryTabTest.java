package app.matchsummary.predictor;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.MatchDetailsCard;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.di.AppComponent;
import app.match.paper.content.MatchFragment;
import app.match.time.MatchStatus;
import app.tabs.model.TabFragmentType;

/**
 * The summary tab, the first page of the match page as the main screen opens it
 * (BaseMainFragment.openMatch, the program's FragmentFactory), injected by the app's object graph:
 * it lists the summary cards of the feed's match page that the match page hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchSummaryTabTest {

    /** Stands for the main screen, inflating with the graph's views; TeamTopPlayersTabTest hosts its tab in it. */
    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            getLayoutInflater().setFactory(((AppComponent) ((Livescores) getApplication()).appComponent).layoutFactoryProvider.get());
            super.onCreate(savedInstanceState);
        }
    }

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("feed.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void theSummaryTabListsTheMatchDetailsCardOfTheMatch() throws InterruptedException {
        MatchContent.MatchContentBuilder builder = new MatchContent.MatchContentBuilder("7001", "Ajax - Feyenoord");
        builder.uuid = "match-klassieker";
        builder.status = MatchStatus.FIRST_HALF;
        builder.competition = new CompetitionContent("10", "comp-ere", "Eredivisie", "ERE",
                new AreaContent("1", "area-nl", "Nederland", false, "", "NED"), new ArrayList<>(), false, false, true);
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        main.navigator.openMatch(builder.build(), main.tab);
        MainScreen.idle();
        MatchFragment page = main.find(MatchFragment.class);

        // The match page loads the feed's match and hands it to its tabs; the summary rows are built in the background.
        MainScreen.await(() -> detailsShown(page));
    }

    private static boolean detailsShown(MatchFragment page) {
        if (page.fragmentPages.isEmpty() || !(page.fragmentPages.get(0) instanceof PaperSummaryFragment)) return false;
        MatchSummaryAdapter adapter = ((PaperSummaryFragment) page.fragmentPages.get(0)).adapter;
        for (Object row : adapter == null || adapter.items == null ? List.of() : adapter.items) {
            if (row instanceof MatchDetailsCard) return true;
        }
        return false;
    }
}
