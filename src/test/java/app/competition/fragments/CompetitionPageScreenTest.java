package app.competition.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.tabs.model.TabFragmentType;
import competition.matches.paper.PaperMatchesFragment;
import h.n.i.b2.d.q.d.tables.RankingsFragment;

/**
 * The competition page as the main screen opens it (BaseMainFragment.openCompetition, in the
 * explore tab), injected by the app's graph: it loads the competition from the feed (the
 * replacement server) and builds its tabs from the graph's tab list.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionPageScreenTest {

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("feed.json");
        // A spinner reports a selection after its layout, as on a device (Robolectric's default
        // reports it at once, inside the list's layout that binds the gameweek picker).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theCompetitionPageShowsATabForEachPartOfTheFeedsCompetition() throws InterruptedException {
        CompetitionFragment page = openEredivisie();
        // The feed's competition has a table, game weeks and top scoring teams: their tabs, in the graph's order
        // (its match's video makes a tab only in a video region, see CompetitionVideoPlayerTest).
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page.viewPager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(page.viewPager.getAdapter().getPageTitle(i)));
        }
        assertEquals(Arrays.asList("tables", "matches", "top teams"), titles);
        assertTrue(page.tabFragments.get(1) instanceof PaperMatchesFragment);

        // The first tab, the table, lists the feed's team.
        MainScreen.idle();
        assertTrue(MainScreen.shows(((RankingsFragment) page.tabFragments.get(0)).recyclerView, "Ajax"));
    }

    @Test
    public void theStarFollowsTheCompetitionAndATapAgainUnfollowsIt() throws InterruptedException {
        CompetitionFragment page = openEredivisie();
        CompetitionPagePresenter presenter = (CompetitionPagePresenter) page.presenter;

        page.favouriteStar.performClick();
        assertTrue(presenter.favoriteStore.isCompetitionFavorite("10"));
        assertEquals(page.getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18), page.favouriteStar.getText().toString());

        page.favouriteStar.performClick();
        assertFalse(presenter.favoriteStore.isCompetitionFavorite("10"));
        assertEquals(View.GONE, page.notificationBell.getVisibility());
    }

    @Test
    public void aCompetitionWithOnlyGoalsConcededStillGetsItsTopTeamsTab() {
        AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        PaperCompetitionDto.Builder builder = new PaperCompetitionDto.Builder();
        builder.topTeamsAttack.add(new TopTeamContent.Builder().withCategory("conceded").build());
        assertEquals(1, new TopTeamsFragmentFactory(component.appSettingsProvider.get()).getFragments(builder.build()).size());
    }

    /** Opens the feed's competition as the main screen does and waits for its tabs. */
    private static CompetitionFragment openEredivisie() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        main.navigator.openCompetition(new CompetitionContent("10", "comp-ere", "Eredivisie", "ERE",
                new AreaContent("12", "area-nl", "Netherlands", false, "", "NED"), new ArrayList<>(), false, false, true), main.tab);
        MainScreen.idle();
        CompetitionFragment page = main.find(CompetitionFragment.class);
        MainScreen.await(() -> page.tabsLoaded);
        return page;
    }
}
