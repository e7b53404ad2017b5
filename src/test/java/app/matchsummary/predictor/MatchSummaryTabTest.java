package app.matchsummary.predictor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.data.entities.football.match.Csb;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.KeyEventsContent;
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent;
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.MatchDetailsCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.di.AppComponent;
import app.match.time.MatchStatus;
import app.matchdetail.nav.FragmentFactory;

/**
 * The summary tab, the first page of the match page: made by the program's FragmentFactory,
 * injected by the app's object graph, it lists the summary cards of the match page it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchSummaryTabTest {

    /**
     * Stands for the main screen, inflating with the graph's views (MainActivity's part).
     */
    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            getLayoutInflater().setFactory(((AppComponent) ((Livescores) getApplication()).appComponent).layoutFactoryProvider.get());
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void theSummaryTabListsTheMatchDetailsCardOfTheMatch() throws InterruptedException {
        MatchContent.MatchContentBuilder builder = new MatchContent.MatchContentBuilder("1", "Ajax - PSV");
        builder.homeTeamName = "Ajax";
        builder.awayTeamName = "PSV";
        builder.kickOffTime = "2026-12-14 20:00:00";
        builder.status = MatchStatus.PRE_MATCH_TODAY;
        builder.competition = new CompetitionContent("9", "c-uuid", "Eredivisie", "ERE",
                new AreaContent("12", "nl-uuid", "Netherlands", false, "", "NED"), new ArrayList<>(), false, false, true);
        MatchContent match = builder.build();
        FragmentActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PaperSummaryFragment fragment = (PaperSummaryFragment) new FragmentFactory().invoke(match);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.accept(new PaperMatchDto(match, new Csb("", 0.0f, "", 0.0f), new ArrayList<>(), MatchFormContent.EMPTY,
                KeyEventsContent.EMPTY, LineupsContent.EMPTY, new ArrayList<>(), new TableRankingsContent(), new ArrayList<>(),
                MatchHeadToHeadContent.EMPTY, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                PredictorContent.EMPTY, 0, null, SeasonTeamStatContent.EMPTY));

        List<?> rows = null;
        // The summary rows are built in the background and shown on the main thread.
        for (int tries = 0; tries < 100 && (rows == null || rows.isEmpty()); tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows = fragment.adapter.items;
        }
        boolean detailsShown = false;
        for (Object row : rows) {
            detailsShown |= row instanceof MatchDetailsCard;
        }
        assertTrue(detailsShown);
    }
}
