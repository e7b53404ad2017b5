package app.datepicker;

import static org.junit.Assert.assertEquals;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di.AppComponent;
import app.match.time.MatchStatus;
import app.tabs.model.TabFragmentType;

/**
 * The home matches list in the main screen's matches tab, injected by the app's object graph: the
 * matches the home feed delivers are listed as match rows under the top selectors.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMatchesScreenTest {

    @Test
    public void theMatchesOfTheHomeFeedAreListedAsMatchRows() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        MatchesFragment fragment = main.find(MatchesFragment.class);

        MatchContent.MatchContentBuilder builder = new MatchContent.MatchContentBuilder("1", "Ajax - PSV");
        builder.homeTeamName = "Ajax";
        builder.awayTeamName = "PSV";
        builder.kickOffTime = "2026-12-14 20:00:00";
        builder.status = MatchStatus.PRE_MATCH_TODAY;
        builder.competition = new CompetitionContent("9", "c-uuid", "Eredivisie", "ERE",
                new AreaContent("12", "nl-uuid", "Netherlands", false, "", "NED"), new ArrayList<>(), false, false, true);
        AppComponent component = (AppComponent) ((Livescores) main.activity.getApplication()).appComponent;
        component.homePageSubjectProvider.get().onNext(new HomePageContent(Collections.singletonList(builder.build()),
                Collections.emptyList()));

        // The feed is sampled every 300 ms and the rows are built in the background.
        FootballMatchRow[] matchRow = new FootballMatchRow[1];
        MainScreen.await(() -> {
            List<?> rows = fragment.adapter.items;
            for (Object row : rows == null ? List.of() : rows) {
                if (row instanceof FootballMatchRow) matchRow[0] = (FootballMatchRow) row;
            }
            return matchRow[0] != null;
        });
        assertEquals("Ajax", matchRow[0].matchContent.homeTeamName);
    }
}
