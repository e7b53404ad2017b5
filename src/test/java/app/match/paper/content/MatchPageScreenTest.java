/*
 * Robolectric end-to-end tests that drive the real screens to the football match page and check
 * what its tabs show. One replacement feed is started for the whole class before any test, and
 * stopped after all of them. Screens are reached by MainScreen.open or by link, which starts the
 * deep-link activity and then the main activity it asks for. tapRow, loaded and star poll with
 * MainScreen.await until a row or the loaded page appears, because the feed answers
 * asynchronously. find and contains search fragment trees and view trees recursively for the
 * wanted fragment or text.
 */
package app.match.paper.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.deeplinking.DeepLinkingActivity;
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember;
import com.evtedor.livescores.domain.capabilities.football.player.PitchPosition;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingRow;
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerCategoryRow;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.betting.ads.PaperTopPlayersFragment;
import app.competition.fragments.CompetitionFragment;
import app.datepicker.MatchesFragment;
import app.football.stats.StatsFragment;
import app.keyevents.adapter.KeyEventsFragment;
import app.keyevents.delegates.PaperFormFragment;
import app.lineup.presentation.MatchLineupsFragment;
import app.match.teamstats.MatchTeamsStatsFragment;
import app.tables.screen.PaperTablesFragment;
import app.tabs.model.TabFragmentType;
import app.team.page.TeamFragment;
import app.ui.adapter.BindableViewHolder;
import app.ui.fragment.WebViewFragment;
import app.matchsummary.predictor.PaperSummaryFragment;
import commentary.CommentaryFragment;
import competition.matches.paper.PaperMatchesFragment;
import explore.search.ExploreSearchFragment;
import football.competition.row.FootballMatchAdapterDelegate;
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment;
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingListener;
import h.n.i.b2.d.q.e.playerrating.row.PlayerRatingRowDelegate;
import match.details.MatchDetailsFragment;
import replacement.SocketServer;
import ui.headtohead.paper.PaperHeadToHeadFragment;

/**
 * The football match page as users reach it: a row of the home list, of a team page, of the search
 * results or of a competition's matches, and the match link. Each loads the feed's page of the
 * match (the replacement feed, on servers/match-page.json) and builds a tab per part it holds, each
 * showing the match's data; the live socket's events update the open page.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPageScreenTest {

    /**
     * Runs once before every test of the class, so all of them read the same match-page.json data.
     */
    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("match-page.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void aRowOfTheHomeListOpensTheMatchPageWithATabForEachPartOfTheMatch() throws Exception {
        // The home tab with the list of matches.
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        // Waits for the Feyenoord row and taps it, which opens the match page in the same tab.
        tapRow(main.find(MatchesFragment.class).recyclerView, "Feyenoord");
        // Blocks until the page is found and its pager has an adapter, that is, until its tabs are
        // built.
        MatchFragment page = loaded(main.tab);

        // Each fragment page has exactly one tab header.
        assertEquals(page.fragmentPages.size(), page.tabLayout.getTabCount());
        // the tabs of the feed's parts (the portal's comments page joins them when the portal answers)
        List<Fragment> tabs = new ArrayList<>(page.fragmentPages);
        tabs.removeIf(tab -> tab instanceof WebViewFragment);
        List<Class<?>> classes = new ArrayList<>();
        tabs.forEach(tab -> classes.add(tab.getClass()));
        // Twelve tab classes in pager order; the shown list below lines up with them index by
        // index.
        assertEquals(Arrays.asList(PaperSummaryFragment.class, KeyEventsFragment.class, MatchLineupsFragment.class,
                CommentaryFragment.class, StatsFragment.class, PaperTopPlayersFragment.class, MatchPlayerRatingFragment.class,
                PaperTablesFragment.class, MatchTeamsStatsFragment.class, PaperFormFragment.class, PaperHeadToHeadFragment.class,
                MatchDetailsFragment.class), classes);
        // a value of the match on each tab: top scorer, card, manager, commentary, possession, passes,
        // rating, table, season average, form, head-to-head result, referee
        List<String> shown = Arrays.asList("Jan de Vries", "Yellow card", "Frank Visser", "Yellow card for Piet Bakker",
                "55%", "52 / 61", "7.5", "+38", "14.2", "PSV", "0 - 2", "Danny Makkelie");
        // For each tab, selects it, lets the pager attach its fragment, then waits until the
        // expected value appears in its view.
        for (int i = 0; i < tabs.size(); i++) {
            Fragment tab = tabs.get(i);
            String value = shown.get(i);
            // The index comes from fragmentPages, not from the filtered list, because a web view
            // page may sit between two tabs and shift the positions.
            page.viewPager.setCurrentItem(page.fragmentPages.indexOf(tab));
            // Idling first lets the pager create the fragment's view, which requireView needs.
            MainScreen.idle();
            // Either check passing counts as the value being shown.
            MainScreen.await(() -> MainScreen.shows(tab.requireView(), value) || contains(tab.requireView(), value));
        }
        // the feed gives no kick-off time (match_time), so the match details give the date alone
        View details = tabs.get(tabs.size() - 1).requireView();
        // The text must hold "2024" with no space after it anywhere, so a date followed by a time
        // would fail.
        assertTrue(contains(details, "2024") && !contains(details, "2024 "));
    }

    @Test
    public void theMatchLinkOpensTheMatchPage() throws Exception {
        // Opens the page from a match link alone, without passing through any list.
        MatchFragment page = loaded(link("voetbalzone://match?uuid=match-klassieker").getSupportFragmentManager());

        // The page's header shows the team name in capitals.
        assertTrue(MainScreen.shows(page.requireView(), "FEYENOORD"));
        // The first page is the summary tab, the same first place as in the home-list test.
        assertTrue(page.fragmentPages.get(0) instanceof PaperSummaryFragment);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRecycledRatingRowWithoutAPlayerIdShowsAndOpensNoEarlierPlayer() throws Exception {
        // The page is loaded only to supply a context for the row.
        MatchFragment page = loaded(link("voetbalzone://match?uuid=match-klassieker").getSupportFragmentManager());
        List<PlayerContent> opened = new ArrayList<>();
        // The raw BindableViewHolder is why the unchecked and rawtypes warnings are suppressed;
        // the listener records every player it is asked to open.
        BindableViewHolder row = new PlayerRatingRowDelegate(new MatchPlayerRatingListener() {
            @Override public void onHomeTabSelected() { }
            @Override public void onAwayTabSelected() { }
            @Override public void onPlayerSelected(PlayerContent player) { opened.add(player); }
        }).createViewHolder(new FrameLayout(page.requireContext()));

        // First binding: a player with id "1000" and short name "J. de Vries".
        row.bind(new MatchPlayerRatingRow(new LineupMember("1000", "Jan de Vries", "J. de Vries", "NED", "",
                LineupMember.LineupRole.STARTER, null, null, 7.5f), false));
        // Second binding of the same holder, as a recycled row: an empty player id and a rating of
        // 0.
        row.bind(new MatchPlayerRatingRow(new LineupMember("", "Onbekend", "", "", "",
                LineupMember.LineupRole.STARTER, null, null, 0f), false));
        // Tapping after the rebind must not open the first player.
        row.itemView.performClick();

        // The earlier player's short name must be gone from the recycled row.
        assertFalse(MainScreen.shows(row.itemView, "J. de Vries"));
        assertTrue(opened.isEmpty());
    }

    @Test
    public void aLineupPlayerAndATopPlayerCategoryComeBackFromAParcel() {
        // Both objects are written into one parcel one after the other and must be read back in
        // the same order.
        Parcel parcel = Parcel.obtain();
        new LineupMember("1000", "Jan de Vries", "J. de Vries", "9", "", LineupMember.LineupRole.SUBSTITUTE,
                new PitchPosition(3, 4), new ArrayList<>(), 7.5f).writeToParcel(parcel, 0);
        new TopPlayerCategoryRow(StatTopPlayerContent.Category.saves, true).writeToParcel(parcel, 0);
        // Rewinds to the start so reading begins at the first object written.
        parcel.setDataPosition(0);
        // Reads the player first, matching the write order, then the category.
        LineupMember player = LineupMember.CREATOR.createFromParcel(parcel);
        TopPlayerCategoryRow category = TopPlayerCategoryRow.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after both reads, since the objects are built from its data.
        parcel.recycle();

        assertEquals(LineupMember.LineupRole.SUBSTITUTE, player.role);
        assertEquals(3, player.pitchPosition.x);
        assertEquals(4, player.pitchPosition.y);
        assertEquals(7.5f, player.rating, 0f);
        // Compared through equals with a new row holding the same category and flag.
        assertEquals(new TopPlayerCategoryRow(StatTopPlayerContent.Category.saves, true), category);
    }

    @Test
    public void theCompetitionLinkOpensTheCompetitionWhoseMatchRowsOpenTheMatchPage() throws Exception {
        // A competition link opens the competition screen in the main activity.
        FragmentManager screen = link("voetbalzone://competition?uuid=comp-ere").getSupportFragmentManager();
        CompetitionFragment competition = find(screen, CompetitionFragment.class);
        // Waits until the competition's pager is built and its matches fragment exists.
        MainScreen.await(() -> competition.viewPager.getAdapter() != null && find(screen, PaperMatchesFragment.class) != null);
        // Selects the matches page by its position in the competition's tab list.
        competition.viewPager.setCurrentItem(competition.tabFragments.indexOf(find(screen, PaperMatchesFragment.class)));
        MainScreen.idle();

        // The Ajax row of the competition's matches opens the match page in the same screen.
        tapRow(find(screen, PaperMatchesFragment.class).recyclerView, "Ajax");
        assertTrue(MainScreen.shows(loaded(screen).requireView(), "AJAX"));
    }

    @Test
    public void aResultRowOfTheTeamPageOpensTheMatchPage() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        // Opens PSV's team page in the explore tab.
        main.navigator.openTeam(new TeamContent("102", "team-psv", "PSV", "PSV", TeamContent.Audience.DEFAULT), main.tab);
        MainScreen.idle();
        TeamFragment team = main.find(TeamFragment.class);
        // This is the team page's own MatchesFragment, a different class from the home-list
        // MatchesFragment imported above, hence the full name.
        MainScreen.await(() -> team.dataLoaded && main.find(app.team.matches.MatchesFragment.class) != null);

        tapRow(main.find(app.team.matches.MatchesFragment.class).recyclerView, "Ajax");
        // The page opened from the team's results shows PSV.
        assertTrue(MainScreen.shows(loaded(main.tab).requireView(), "PSV"));
    }

    @Test
    public void aMatchFoundBySearchOpensItsPage() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        // The screen reached here holds ExploreSearchFragment, whose rows are then searched for a
        // match.
        main.navigator.openCountry("chelsea", main.tab);
        MainScreen.idle();

        // Taps the row containing "Arsenal" and expects a page showing CHELSEA, the other side.
        tapRow(main.find(ExploreSearchFragment.class).recyclerView, "Arsenal");
        assertTrue(MainScreen.shows(loaded(main.tab).requireView(), "CHELSEA"));
    }

    @Test
    public void aMatchFollowedFromTheSearchResultsIsFollowedOnItsPage() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        main.navigator.openCountry("chelsea", main.tab);
        MainScreen.idle();
        RecyclerView results = main.find(ExploreSearchFragment.class).recyclerView;
        // The text of the filled star, which the row and the page show once the match is followed.
        String followed = RuntimeEnvironment.getApplication().getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18);
        // Waits for a match row to be laid out before tapping its star.
        MainScreen.await(() -> star(results) != null);
        star(results).performClick();
        MainScreen.idle();
        // Waits until the row's star shows the followed text, so the follow has taken effect
        // before the page opens.
        MainScreen.await(() -> followed.contentEquals(star(results).getText()));

        tapRow(results, "Arsenal");
        // The page opened from that row shows the same followed star.
        assertEquals(followed, loaded(main.tab).starButton.getText().toString());
    }

    /** The star of the search results' match row. */
    private static TextView star(RecyclerView list) {
        // Called with an empty text before the children are read, as tapRow does.
        MainScreen.shows(list, "");
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Returns the star of the first attached match row; rows of other kinds are skipped.
            if (holder instanceof FootballMatchAdapterDelegate.MatchViewHolder) return ((FootballMatchAdapterDelegate.MatchViewHolder) holder).favoriteView;
        }
        // Null while no match row is attached yet, which the callers' await polls on.
        return null;
    }

    @Test
    public void theLiveSocketsEventsUpdateTheOpenPage() throws Exception {
        // the socket tells of a second goal that the feed's page does not have yet
        try (SocketServer socket = new SocketServer(Path.of("src/test/resources/servers/match-page-live.json"), "livescores")) {
            // Port 0 lets the server take any free port; socketUrl gives the address it got.
            socket.start(0);
            // Sets a device country, as SocketManager checks it against a banned list.
            Locale.setDefault(new Locale("nl", "NL"));
            // where the splash screen keeps the socket address of the start-up config
            RuntimeEnvironment.getApplication().getSharedPreferences("LIVESCORES_APP", 0).edit()
                    .putString("SOCKET_URL", socket.socketUrl()).commit();
            // The page must be opened after the socket address is stored, so the app connects to
            // this server.
            MatchFragment page = loaded(link("voetbalzone://match?uuid=match-klassieker").getSupportFragmentManager());
            // The key events tab lives in the page's child fragment manager.
            Fragment keyEvents = find(page.getChildFragmentManager(), KeyEventsFragment.class);
            page.viewPager.setCurrentItem(page.fragmentPages.indexOf(keyEvents));
            MainScreen.idle();

            // Waits for the second goal sent by the socket to appear on the key events tab.
            MainScreen.await(() -> MainScreen.shows(keyEvents.requireView(), "2 - 0"));
        }
    }

    /** The main screen as a link through DeepLinkingActivity opens it. */
    public static MainActivity link(String link) {
        // Runs the deep-link activity with a view intent for the link; setup takes it through
        // create, start and resume.
        DeepLinkingActivity activity = Robolectric.buildActivity(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Robolectric records the activity it asked to start instead of starting it, so that
        // intent is read here and started by hand.
        Intent main = Shadows.shadowOf(activity).getNextStartedActivity();
        // The main activity is built from the deep-link activity's intent, so it receives the same
        // target.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling runs the work that the new screen posted while starting.
        MainScreen.idle();
        return screen;
    }

    /** Waits until the list shows a row with the text and taps it. */
    public static void tapRow(RecyclerView list, String text) throws InterruptedException {
        // A one-element array lets the lambda pass the found row out, as locals used in a lambda
        // must be effectively final.
        View[] row = new View[1];
        MainScreen.await(() -> {
            MainScreen.shows(list, "");
            // Stops at the first attached child containing the text.
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (contains(list.getChildAt(i), text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        // Taps the row only once it exists, then idles so the screen it opens is created.
        row[0].performClick();
        MainScreen.idle();
    }

    /** The match page opened in the screen, once it has loaded its match and built its tabs. */
    public static MatchFragment loaded(FragmentManager screen) throws InterruptedException {
        // The fragment alone is not enough; its pager adapter is set once the match has loaded and
        // the tabs are built.
        MainScreen.await(() -> find(screen, MatchFragment.class) != null && find(screen, MatchFragment.class).viewPager.getAdapter() != null);
        return find(screen, MatchFragment.class);
    }

    /**
     * Searches depth first through every fragment and its child fragments, and returns the last
     * match in that order, or null if none. A fragment that matches is returned without searching
     * its children.
     */
    public static <T> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            T inner = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (inner != null) found = inner;
        }
        return found;
    }

    /**
     * Substring match on any TextView's text, recursing into every ViewGroup. An empty text
     * matches the first TextView reached.
     */
    public static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
