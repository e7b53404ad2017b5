/*
 * Builds a team page DTO by hand with one player in the top scorers and one in the ratings, takes
 * the first fragment the stats mapper makes for it, hosts that tab in a bare activity and feeds it
 * the DTO. After page tracking and a looper idle, the adapter's rows are reduced to header
 * statistics and player names. The test expects the goals group before the red-cards group, each
 * header followed by its one player, and nothing for the other categories.
 */
package app.team.topplayers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow;
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayersRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.matchdetail.nav.ViewMarker;
import app.matchsummary.predictor.MatchSummaryTabTest.HostActivity;
import app.team.page.TeamPlayerStatsMapper;

/**
 * The team page's top players tab, as its FragmentsProvider makes it and the graph injects it: each
 * category with players gets a header and one row per player; an empty category gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamTopPlayersTabTest {

    @Test
    public void onlyTheCategoriesWithPlayersAreListed() {
        TopPlayerContent scorer = new TopPlayerContent(TopPlayerContent.Statistic.GOALS, new PlayerContent("1", "player-ber", "Berghuis"), "100", "Ajax", "11");
        TopPlayerContent sentOff = new TopPlayerContent(TopPlayerContent.Statistic.RED_CARDS, new PlayerContent("2", "player-tad", "Tadic"), "100", "Ajax", "1");
        PaperTeamDto.Builder page = new PaperTeamDto.Builder();
        page.team = new TeamContent("100", "team-aja", "Ajax", "AJA", TeamContent.Audience.DEFAULT);
        // Only these two lists are filled; the red-cards player sits in topRatings, yet the
        // expected rows put it under a RED_CARDS header.
        page.topScorers = Collections.singletonList(scorer);
        page.topRatings = Collections.singletonList(sentOff);
        PaperTeamDto dto = page.build();
        FragmentActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        TeamTopPlayersFragment tab = (TeamTopPlayersFragment) new TeamPlayerStatsMapper().getFragments(dto).get(0);
        // commitNow attaches the tab synchronously, so it is in place with its view before
        // onResult below runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        tab.onResult(dto);
        // The team page starts the tab's page tracking when it shows it; that runs the pending rows.
        tab.sendPageTracking();
        // Runs what onResult and the tracking call posted to the main looper before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> rows = new ArrayList<>();
        // Rows of any other type are skipped, so the list holds only header statistics and player
        // names, in adapter order.
        for (ViewMarker row : tab.adapter.items) {
            if (row instanceof TeamTopPlayerHeaderRow) rows.add(((TeamTopPlayerHeaderRow) row).type);
            if (row instanceof TeamTopPlayersRow) rows.add(((TeamTopPlayersRow) row).player.player.name);
        }
        assertEquals(List.of(TopPlayerContent.Statistic.GOALS, "Berghuis", TopPlayerContent.Statistic.RED_CARDS, "Tadic"), rows);
    }
}
