/*
 * Each test opens the matches tab through MainScreen against the home-list.json feed and waits
 * until the list adapter holds the feed's three match rows. It then reads either the adapter items
 * or the view holders of the laid-out RecyclerView. openList does the waiting, and competitions
 * gives the competition uuid of each FootballMatchRow. holderOf lays the list out at a fixed size
 * so that rows get view holders. star, myMatch and favouriteMatches read the follow state from the
 * row's star glyph, from the "My matches" section and from the push settings logged by the app.
 */
package app.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionRow;
import com.evtedor.livescores.presentation.ui.home.row.MyGoalRow;
import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow;
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow;
import com.nakko.android.voetbalzone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ads2.AppPreferences;
import app.home.row.delegate.TopSelectorsDelegate;
import app.matches.screen.RegionFragment;
import app.sports.SportType;
import app.tabs.model.TabFragmentType;
import football.competition.row.FootballMatchAdapterDelegate;

/**
 * The home match list of the main screen's matches tab on the feed's matches of today (two areas,
 * three competitions, two matches playing, one to come).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMatchListTest {

    /**
     * The feed is started once for all tests of the class, not once per test.
     */
    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("home-list.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void aRowShowsTheHomeTeamItsScoreTheAwayScoreAndTheAwayTeam() throws InterruptedException {
        MatchesFragment list = openList(MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST));

        // The cast holds because holderOf only returns the holder of a FootballMatchRow when it is
        // given a competition.
        FootballMatchAdapterDelegate.MatchViewHolder row = (FootballMatchAdapterDelegate.MatchViewHolder) holderOf(list, "comp-eerste");
        // All three texts are compared in one assertion, so a failure shows them side by side.
        assertEquals(Arrays.asList("Rivierstad FC", "3 - 1", "Bergdorp SV"), Arrays.asList(row.homeNameView.getText().toString(),
                row.scoreView.getText().toString(), row.awayNameView.getText().toString()));
    }

    @Test
    public void theLiveButtonCountsThePlayingMatchesAndATapListsOnlyThem() throws InterruptedException {
        MatchesFragment list = openList(MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST));
        // Passing null to holderOf selects the TopSelectorsRow rather than a match row.
        TopSelectorsDelegate.TopSelectorsViewHolder top = (TopSelectorsDelegate.TopSelectorsViewHolder) holderOf(list, null);
        // The count of 2 is the feed's two playing matches.
        assertEquals("Live (2)", top.liveText.getText().toString());

        top.liveButton.performClick();
        // The live filter takes effect asynchronously, so the test waits until only two match rows
        // remain.
        MainScreen.await(() -> competitions(list).size() == 2);
        // The match to come (comp-beker) is left out, and the two playing matches keep their
        // order.
        assertEquals(Arrays.asList("comp-eerste", "comp-oml"), competitions(list));
        assertTrue(((TopSelectorsRow) list.adapter.items.get(0)).liveSelected);
    }

    @Test
    public void theRegionPickerNamesEachAreaWithItsMatchesAndLiveMatches() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        openList(main).areaSelectorLayout.performClick();
        MainScreen.idle();

        RegionFragment region = (RegionFragment) main.tab.findFragmentById(R.id.root_frame);
        List<String> areas = new ArrayList<>();
        for (Object row : region.adapter.items) {
            if (row instanceof MatchRegionRow) {
                MatchRegionRow area = (MatchRegionRow) row;
                // Each area is written as name, match count and live count, for example
                // "Westerland 2 1".
                areas.add(area.areaContent.displayName + " " + area.matchesCount + " " + area.liveCount);
            }
        }
        // The first entry has an empty display name and totals the areas below it: 2 + 1 = 3
        // matches and 1 + 1 = 2 live.
        assertEquals(Arrays.asList(" 3 2", "Westerland 2 1", "Oostmark 1 1"), areas);
        assertTrue(MainScreen.shows(region.getView(), "Oostmark"));
    }

    @Test
    public void aBasketballSportKeptInThePreferencesStillListsFootballOnly() throws InterruptedException {
        // This app's sport filter allows football only, and its sport pickers (favourites, tables)
        // are hidden; a sport with basketball stored before (as those pickers store it) is read as
        // football, so the list asks for no basketball matches.
        new AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("LIVESCORES_APP", 0))
                .setGlobalAppSport(SportType.FOOTBALL_AND_BASKETBALL);
        MatchesFragment list = openList(MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST));

        // The stored FOOTBALL_AND_BASKETBALL is read by the presenter as FOOTBALL.
        assertEquals(SportType.FOOTBALL, list.presenter.sportType);
        for (Object row : list.adapter.items) assertFalse(row instanceof BasketballMatchRow);
    }

    @Test
    public void aMatchFollowedWithItsRowsStarIsListedUnderMyMatchesUntilItsSecondTap() throws Exception {
        // These are the glyph strings the star shows for a followed match and for one that is not
        // followed.
        String followed = RuntimeEnvironment.getApplication().getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18);
        String notFollowed = RuntimeEnvironment.getApplication().getString(com.nornera.dependency.ads.R.string.ico_favourite_18);
        MatchesFragment list = openList(MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST));
        star(list).performClick();
        // The tap is handled asynchronously, so the test waits until the star switches to the
        // filled glyph.
        MainScreen.await(() -> followed.contentEquals(star(list).getText()));
        assertEquals("match-hav-duin", myMatch(list));
        // The push settings are saved after the tap, so the test waits until the logged settings
        // list the match.
        MainScreen.await(() -> favouriteMatches().contains("match-hav-duin"));

        // a new start
        MatchesFragment again = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST).find(MatchesFragment.class);
        // The fresh list first loads without the section, so the test waits until the stored
        // follow brings back the "My matches" heading.
        MainScreen.await(() -> myMatch(again) != null);
        assertEquals("match-hav-duin", myMatch(again));
        assertEquals(followed, star(again).getText().toString());

        star(again).performClick();
        MainScreen.await(() -> notFollowed.contentEquals(star(again).getText()));
        // After the second tap the heading is gone, so myMatch finds none and gives null.
        assertEquals(null, myMatch(again));
        MainScreen.await(() -> !favouriteMatches().contains("match-hav-duin"));
    }

    /** The star of the first row of Havenstad – Duinwijk (the match to come). */
    private static TextView star(MatchesFragment list) {
        // comp-beker holds only the match to come, so its row's star is the one to tap.
        return ((FootballMatchAdapterDelegate.MatchViewHolder) holderOf(list, "comp-beker")).favoriteView;
    }

    /** The match of the row under the "My matches" heading; null without the heading. */
    private static String myMatch(MatchesFragment list) {
        // The items are copied so the loop reads one fixed snapshot; items that are still null
        // give an empty list.
        List<?> rows = list.adapter.items == null ? List.of() : new ArrayList<>(list.adapter.items);
        // The bound i + 1 < size keeps a row after the heading in range; a heading in the last
        // position yields null.
        for (int i = 0; i + 1 < rows.size(); i++) {
            if (rows.get(i) instanceof MyGoalRow) return ((FootballMatchRow) rows.get(i + 1)).matchContent.getMatchUuid();
        }
        return null;
    }

    /** The followed matches as last sent to the push service (its manager logs each sending). */
    private static String favouriteMatches() {
        // Before any save is logged, "{}" has no array, so optJSONArray gives null and the result
        // is the text "null", which contains no match id.
        String sent = "{}";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            // The last matching log item wins, and its JSON starts at the first brace of the
            // message.
            if (item.msg.startsWith("WonderPushNotificationManager Settings has been saved: ")) sent = item.msg.substring(item.msg.indexOf('{'));
        }
        try {
            // The array is returned as text, for example ["match-hav-duin"], so callers test it
            // with contains.
            return String.valueOf(new JSONObject(sent).optJSONArray("string_favoriteMatch"));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the feed's three matches of today in the list. */
    private static MatchesFragment openList(MainScreen main) throws InterruptedException {
        MatchesFragment list = main.find(MatchesFragment.class);
        // Three competitions means the feed's three matches are listed, since each competition has
        // one match today.
        MainScreen.await(() -> competitions(list).size() == 3);
        return list;
    }

    /** The competition of each match row (one match each today). */
    private static List<String> competitions(MatchesFragment list) {
        List<String> competitions = new ArrayList<>();
        // Items that are still null before the first load give an empty list instead of failing.
        for (Object row : list.adapter.items == null ? List.of() : new ArrayList<>(list.adapter.items)) {
            if (row instanceof FootballMatchRow) competitions.add(((FootballMatchRow) row).matchContent.competition.uuid);
        }
        return competitions;
    }

    /** The list laid out, and the view of the competition's match row (of the top selectors for null). */
    private static RecyclerView.ViewHolder holderOf(MatchesFragment list, String competition) {
        RecyclerView view = list.recyclerView;
        // An exact size of 480 by 4000 pixels is tall enough to lay out every row; without a
        // layout, findViewHolderForAdapterPosition returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.adapter.items.size(); i++) {
            Object row = list.adapter.items.get(i);
            if (competition == null ? row instanceof TopSelectorsRow
                    : row instanceof FootballMatchRow && competition.equals(((FootballMatchRow) row).matchContent.competition.uuid)) {
                // The index into items is used as the adapter position.
                return view.findViewHolderForAdapterPosition(i);
            }
        }
        // Thrown when no row matches, so a test fails here with the competition it was looking
        // for.
        throw new AssertionError("no row for " + competition);
    }
}
