package app.tables.screen;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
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
import com.evtedor.livescores.domain.capabilities.football.table.TableContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.competition.paper.FragmentsProvider;
import app.di.AppComponent;
import app.enet.mapping.EnetTemplateResolver;
import app.match.form.factory.FormTeamRowFactory;
import app.match.time.MatchStatus;
import app.matchsummary.predictor.MatchSummaryTabTest;

/**
 * The match page's table tab: made by the page's tab provider for a match with rankings, injected
 * by the app's object graph, it builds the rows of the rankings it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTableTabTest {

    @Test
    public void theTableTabOfAMatchWithRankingsListsItsRows() {
        MatchContent.MatchContentBuilder builder = new MatchContent.MatchContentBuilder("1", "Ajax - PSV");
        builder.status = MatchStatus.PRE_MATCH_TODAY;
        builder.competition = new CompetitionContent("9", "c-uuid", "Eredivisie", "ERE",
                new AreaContent("12", "nl-uuid", "Netherlands", false, "", "NED"), new ArrayList<>(), false, false, true);
        MatchContent match = builder.build();
        PaperMatchDto page = new PaperMatchDto(match, new Csb("", 0.0f, "", 0.0f), new ArrayList<>(), MatchFormContent.EMPTY,
                KeyEventsContent.EMPTY, LineupsContent.EMPTY, new ArrayList<>(),
                new TableRankingsContent(Collections.singletonList(TableContent.EMPTY_TABLE), new ArrayList<>(), new ArrayList<>()),
                new ArrayList<>(), MatchHeadToHeadContent.EMPTY, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), PredictorContent.EMPTY, 0, null, SeasonTeamStatContent.EMPTY);
        FragmentActivity activity = Robolectric.buildActivity(MatchSummaryTabTest.HostActivity.class).setup().get();
        AppComponent graph = (AppComponent) ((Livescores) activity.getApplication()).appComponent;
        EnetTemplateResolver resolver = new EnetTemplateResolver(graph.configHolderProvider.get(), graph.clockProvider2.get(),
                graph.enetIdentifierMapperProvider.get());
        Fragment tab = ((FragmentsProvider<PaperMatchDto>) new FormTeamRowFactory(() -> resolver).get()).getFragments(page).get(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        PaperTablesFragment fragment = (PaperTablesFragment) tab;
        fragment.accept(page);

        // Kept only once the injected presenter has built the rows into the injected adapter.
        assertSame(page.tableRankings, fragment.tableRankings);
    }
}
