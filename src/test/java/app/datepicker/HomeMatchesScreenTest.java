package app.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di.AppComponent;
import app.match.time.MatchStatus;

/**
 * The home matches list, injected by the app's object graph: the matches the home feed delivers
 * are listed as match rows under the top selectors.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMatchesScreenTest {

    /**
     * Stands for the main screen, which hosts the list and opens the pages its rows lead to.
     */
    public static class HostActivity extends FragmentActivity implements MatchesFragment.OnMatchesListener {
        @Override
        public void openCompetition(CompetitionContent competition, FragmentManager fragmentManager) {
        }

        @Override
        public void openBasketCompetition(BasketCompetitionContent competition, FragmentManager fragmentManager) {
        }

        @Override
        public void openBasketMatch(BasketMatchContent matchContent, FragmentManager fragmentManager) {
        }

        @Override
        public void openMatch(MatchContent matchContent, FragmentManager fragmentManager) {
        }

        @Override
        public void openCalendar(FragmentManager fragmentManager) {
        }

        @Override
        public void closeCalendarView(FragmentManager fragmentManager) {
        }
    }

    @Test
    public void theMatchesOfTheHomeFeedAreListedAsMatchRows() throws InterruptedException {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        MatchesFragment fragment = new MatchesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        MatchContent.MatchContentBuilder builder = new MatchContent.MatchContentBuilder("1", "Ajax - PSV");
        builder.homeTeamName = "Ajax";
        builder.awayTeamName = "PSV";
        builder.kickOffTime = "2026-12-14 20:00:00";
        builder.status = MatchStatus.PRE_MATCH_TODAY;
        builder.competition = new CompetitionContent("9", "c-uuid", "Eredivisie", "ERE",
                new AreaContent("12", "nl-uuid", "Netherlands", false, "", "NED"), new ArrayList<>(), false, false, true);
        AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        component.homePageSubjectProvider.get().onNext(new HomePageContent(Collections.singletonList(builder.build()),
                Collections.emptyList()));

        List<?> rows = null;
        // The feed is sampled every 300 ms and the rows are built in the background.
        for (int tries = 0; tries < 100 && (rows == null || rows.isEmpty()); tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows = fragment.adapter.items;
        }

        FootballMatchRow matchRow = null;
        for (Object row : rows) {
            if (row instanceof FootballMatchRow) {
                matchRow = (FootballMatchRow) row;
            }
        }
        assertTrue(matchRow != null);
        assertEquals("Ajax", matchRow.matchContent.homeTeamName);
    }
}
