package explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.matchdetail.nav.ViewMarker;
import explore.search.ExploreSearchFragment;
import replacement.FeedServer;

/**
 * The explore tab: the program's graph injects ExploreFragment, which loads the popular teams and
 * competitions from the feed (the replacement server) and opens a team through its host; and the
 * search results screen, which asks the feed for its query.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreHomeScreenTest {

    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        feed = new FeedServer(Path.of("src/test/resources/servers/feed.json"), "http://127.0.0.1:9/");
        System.setProperty("livescores.feed.url", feed.start(0));
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        feed.close();
    }

    @Test
    public void theExploreTabShowsThePopularTeamsAndCompetitionsAndOpensATeam() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TabRoot root = new TabRoot();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, root).commitNow();
        ExploreFragment explore = new ExploreFragment();
        root.getChildFragmentManager().beginTransaction().add(TabRoot.CONTAINER, explore).commitNow();

        List<ViewMarker> rows = waitForRows(explore);
        int teamPosition = position(rows, ExploreTeamRow.class);
        assertEquals("Eredivisie", ((ExploreCompetitionRow) rows.get(position(rows, ExploreCompetitionRow.class))).competitionContent.name);

        RecyclerView list = explore.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View teamRow = list.findViewHolderForAdapterPosition(teamPosition).itemView;
        assertEquals("Ajax", ((TextView) teamRow.findViewById(com.nakko.android.voetbalzone.R.id.explore_club_competition_name)).getText().toString());
        teamRow.performClick();
        assertEquals("team team-aja", host.opened.get(0));
    }

    @Test
    public void aSearchShowsTheMatchingTeamsOfTheFeed() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TabRoot root = new TabRoot();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, root).commitNow();
        // As BaseMainFragment.openCountry opens the search results.
        ExploreSearchFragment search = new ExploreSearchFragment();
        Bundle args = new Bundle();
        args.putString("search", "aja");
        search.setArguments(args);
        root.getChildFragmentManager().beginTransaction().add(TabRoot.CONTAINER, search).commitNow();

        List<ViewMarker> rows = waitForRows(() -> search.adapter.items);
        assertEquals(1, count(rows, ExploreTeamRow.class));
        assertEquals(0, count(rows, ExploreCompetitionRow.class));
    }

    private static List<ViewMarker> waitForRows(ExploreFragment explore) throws InterruptedException {
        return waitForRows(() -> explore.adapter.items);
    }

    @SuppressWarnings("unchecked")
    private static List<ViewMarker> waitForRows(java.util.function.Supplier<List<? extends ViewMarker>> items) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<ViewMarker> rows = (List<ViewMarker>) items.get();
            if (rows != null && position(rows, ExploreTeamRow.class) >= 0) {
                return rows;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the popular teams never came");
    }

    private static int count(List<ViewMarker> rows, Class<?> type) {
        int count = 0;
        for (ViewMarker row : rows) {
            if (type.isInstance(row)) count++;
        }
        return count;
    }

    private static int position(List<ViewMarker> rows, Class<?> type) {
        for (int i = 0; i < rows.size(); i++) {
            if (type.isInstance(rows.get(i))) return i;
        }
        return -1;
    }

    /** Stands where the main tab host puts the explore tab (a parent fragment, as TabRootFragment). */
    public static class TabRoot extends Fragment {
        static final int CONTAINER = 0x7f0e0001;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(CONTAINER);
            return layout;
        }
    }

    /** The host the explore screen navigates through (MainActivity's part). */
    public static class HostActivity extends FragmentActivity implements ExploreFragment.ExploreListener, ExploreSearchFragment.ExploreListener {
        final List<String> opened = new ArrayList<>();

        @Override public void onBackPressed() { opened.add("back"); }
        @Override public void openBasketCompetition(BasketCompetitionContent content, FragmentManager fm) { opened.add("basket competition"); }
        @Override public void openBasketMatch(BasketMatchContent content, FragmentManager fm) { opened.add("basket match"); }
        @Override public void openCompetition(CompetitionContent content, FragmentManager fm) { opened.add("competition " + content.name); }
        @Override public void openMatch(MatchContent content, FragmentManager fm) { opened.add("match"); }
        @Override public void openPlayer(PlayerContent content, FragmentManager fm) { opened.add("player"); }
        @Override public void onPlayerSelected(BasketPlayerContent content, FragmentManager fm) { opened.add("basket player"); }
        @Override public void openTeam(TeamContent content, FragmentManager fm) { opened.add("team " + content.name); }
        @Override public void onTeamSelected(BasketTeamContent content, FragmentManager fm) { opened.add("basket team"); }
        @Override public void openCompetitionSearch(FragmentManager fm) { opened.add("competition search"); }
        @Override public void openCountry(String query, FragmentManager fm) { opened.add("search " + query); }
        @Override public void openMatchSearch(FragmentManager fm) { opened.add("match search"); }
        @Override public void openSearch(FragmentManager fm) { opened.add("search"); }
        @Override public void openTeamSearch(FragmentManager fm) { opened.add("team search"); }
    }
}
