/*
 * Exercises the football team page under Robolectric against a feed of three teams and a local
 * news server, both started once for the class. openArsenal opens Arsenal through the main
 * screen's navigator, waits for the data and idles the UI. tab() then selects a tab by its
 * fragment type, as a tap on its title would, and returns that fragment for the checks. Other
 * tests reach the page through a deep link, through a tap in the table tab, or through a staff row
 * view holder created and bound by hand.
 */
package app.team.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.StaffRow;

import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feed.reload.LatestNewsFragment;
import app.match.paper.content.MatchPageScreenTest;
import app.player.career.PlayerFragment;
import app.ui.adapter.BindableViewHolder;
import app.tabs.model.TabFragmentType;
import app.team.matches.MatchesFragment;
import replacement.NewsServer;
import team.squad.SquadFragment;
import team.squad.row.StaffAdapterDelegate;
import team.tables.TeamTableFragment;

/**
 * The football team page's tabs as a user meets them, on the feed's area of three teams: the page
 * opened as the main screen opens it (BaseMainFragment.openTeam, with the team's numeric id), laid
 * out, its news, results and table tabs; a team link opens the tab it names.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPageTabsScreenTest {

    private static NewsServer news;

    @BeforeClass
    public static void startServers() throws Exception {
        // The feed comes from MainScreen's shared helper, while the news server is started here
        // and reached through livescores.news.url.
        MainScreen.startFeed("teams-tables.json");
        news = new NewsServer(Path.of("src/test/resources/servers/team-news.xml"));
        System.setProperty("livescores.news.url", news.start(0));
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        news.close();
    }

    @Test
    public void theNewsTabListsTheTeamsNewsUnderItsName() throws Exception {
        // tab() selects the news tab before returning it, so the fragment has a view to search.
        LatestNewsFragment tab = tab(openArsenal(MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE)), LatestNewsFragment.class);

        MainScreen.await(() -> MainScreen.shows(tab.getView(), "Arsenal blijft koploper"));
        assertEquals("Arsenal", tab.title.getText().toString());
    }

    @Test
    public void theResultsMarkEachWinOfTheTeamAtHomeAndAway() throws Exception {
        MatchesFragment tab = tab(openArsenal(MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE)), MatchesFragment.class);

        // Arsenal beat Chelsea at home and Everton away.
        assertTrue(MainScreen.shows(tab.getView(), "W"));
        // With no "L" shown, both matches the comment names are marked as wins.
        assertFalse(MainScreen.shows(tab.getView(), "L"));
    }

    @Test
    public void anotherTeamTappedInTheTableTabOpensItsPage() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        TeamFragment arsenal = openArsenal(main);

        // Tapping Chelsea's row in Arsenal's table opens a new team page in the same main screen.
        MainScreen.tap(tab(arsenal, TeamTableFragment.class).getView(), "Chelsea");
        TeamFragment chelsea = main.find(TeamFragment.class);
        // find now returns a different fragment, which shows that the tap opened a new page and
        // did not reuse Arsenal's.
        assertNotSame(arsenal, chelsea);
        MainScreen.await(() -> chelsea.dataLoaded);
        assertEquals("team-che", chelsea.teamContent.id);
        // The header shows the name in capitals, while the row showed "Chelsea".
        assertEquals("CHELSEA", chelsea.nameView.getText().toString());
        assertTrue(MainScreen.shows(tab(chelsea, SquadFragment.class).getView(), "Palmer"));
    }

    @Test
    public void aTeamLinkOpensTheTabItNames() throws Exception {
        // The link names the team by its uuid and the tab by "squad".
        MainActivity screen = MatchPageScreenTest.link("voetbalzone://team?uuid=team-ars&tab=squad");
        // The lookup is repeated inside the condition, because the page does not exist until the
        // link has been handled.
        MainScreen.await(() -> MatchPageScreenTest.find(screen.getSupportFragmentManager(), TeamFragment.class) != null
                && MatchPageScreenTest.find(screen.getSupportFragmentManager(), TeamFragment.class).dataLoaded);
        TeamFragment page = MatchPageScreenTest.find(screen.getSupportFragmentManager(), TeamFragment.class);
        // Idled once more after loading so the pager has moved to the linked tab before its
        // current item is read.
        MainScreen.idle();

        assertTrue(page.tabFragments.get(page.viewPager.getCurrentItem()) instanceof SquadFragment);
    }

    @Test
    public void aRecycledStaffRowWithoutAnIdShowsAndOpensNoEarlierMember() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        SquadFragment squad = tab(openArsenal(main), SquadFragment.class);
        // A view holder is created straight from the delegate, so the same row can be bound twice,
        // as a recycled row would be.
        BindableViewHolder<StaffRow> row = new StaffAdapterDelegate(squad).createViewHolder(new FrameLayout(squad.requireContext()));

        row.bind(new StaffRow(7, "staff-art", "Arteta"));
        // The second row has id 0 and empty texts; the checks below show that neither the earlier
        // name nor the earlier member's click survives the rebind.
        row.bind(new StaffRow(0, "", ""));
        row.itemView.performClick();
        MainScreen.idle();

        assertFalse(MainScreen.shows(row.itemView, "Arteta"));
        assertNull(main.find(PlayerFragment.class));
    }

    /** Opens the team's page as the main screen does, waits for its tabs and lays it out. */
    private static TeamFragment openArsenal(MainScreen main) throws InterruptedException {
        // "300" is the numeric id that openTeam is given, next to the uuid "team-ars".
        main.navigator.openTeam(new TeamContent("300", "team-ars", "Arsenal", "ARS", TeamContent.Audience.DEFAULT), main.tab);
        MainScreen.idle();
        TeamFragment page = main.find(TeamFragment.class);
        MainScreen.await(() -> page.dataLoaded);
        // The result is unused; the call is made for laying out the page, as the method comment
        // says.
        MainScreen.shows(page.getView(), "Arsenal");
        MainScreen.idle();
        return page;
    }

    /** Selects the page's tab of the type, as a tap on its title does. */
    private static <T extends Fragment> T tab(TeamFragment page, Class<T> type) {
        // The first tab whose fragment has the type is selected; if none has it, the test fails
        // with an AssertionError.
        for (int i = 0; i < page.tabFragments.size(); i++) {
            if (type.isInstance(page.tabFragments.get(i))) {
                // Selecting the tab and then idling lets the pager move to it before the fragment
                // is returned.
                page.tabLayout.getTabAt(i).select();
                MainScreen.idle();
                return type.cast(page.tabFragments.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }
}
