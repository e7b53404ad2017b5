/*
 * Drives the picker through shared helpers. openPicker opens the favourites manager from the
 * settings tab and taps its add button. openTeams then taps the first area that has content and
 * the first competition row. row, teamNames and teamSlot read adapter items to find views by their
 * adapter position. One feed is started before all four tests and stopped after them, so every
 * test reads the same favourite-teams.json answers. The unfollow tests start from
 * managerRowOfFollowed, which stars a team in the picker and returns the manager's row of it.
 */
package app.explore.teamlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;
import com.nakko.android.voetbalzone.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.basket.notifications.ui.BasketNotificationLevelFragment;
import app.basketball.team.BasketTeamFragment;
import app.content.slot.ContentSlot;
import app.explore.content.AreaWrapper;
import app.explore.detail.ui.ExploreDetailFragment;
import app.favorites.ui.FavoritesFragment;
import app.matchdetail.nav.ViewMarker;
import app.tabs.model.TabFragmentType;
import app.team.page.TeamFragment;
import explore.competition.list.ExploreCompetitionFragment;

/**
 * The team picker as the settings tab opens it (favourites manager, then +): an area, then a
 * competition of it, lists the competition's teams; a team followed there is unfollowed from its
 * page, or by swiping it out of the manager; and a basketball team picked there opens its page,
 * whose bell opens its levels.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPickerScreenTest {

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("favourite-teams.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void aCompetitionOfAnAreaListsItsTeams() throws Exception {
        MainScreen main = openPicker();
        ExploreTeamFragment teams = openTeams(main);

        // The replacement feed lists a competition's teams only when asked with its area's uuid.
        assertEquals(List.of("Arsenal", "Chelsea", "Liverpool"), teamNames(teams));
        // The recycler view itself must show a Chelsea row, not only hold one in its adapter data.
        assertTrue(MainScreen.shows(teams.recyclerView, "Chelsea"));
    }

    @Test
    public void aTeamFollowedInThePickerIsUnfollowedFromItsPage() throws Exception {
        MainScreen main = openPicker();
        ExploreTeamFragment teams = openTeams(main);
        // Arsenal is starred in the picker first, so the star tap below acts on a team that is
        // already followed.
        View row = managerRowOfFollowed(main, teams, "Arsenal");
        // Tapping the name in the manager's row opens the team's page, found next as a
        // TeamFragment.
        row.findViewById(R.id.cardview_favorite_name).performClick();
        MainScreen.idle();
        TeamFragment page = main.find(TeamFragment.class);
        page.starView.performClick();

        // After the tap the star shows the ico_favourite_18 text.
        assertEquals(page.getString(R.string.ico_favourite_18), page.starView.getText().toString());
        // The picker's presenter must also see an empty list of followed ids, so the unfollow is
        // visible outside the team page.
        assertEquals(List.of(), teams.presenter.footballImageResolver.favoriteTeamIds());
        main.navigator.showNotificationsDialog(main.tab);
        MainScreen.idle();
        FavoritesFragment reopened = main.find(FavoritesFragment.class);
        // teamSlot returns -1 both while items is null and when no team is listed. Waiting for
        // items to be set first is what makes the -1 below mean "no team".
        MainScreen.await(() -> reopened.adapter.items != null);
        assertEquals(-1, teamSlot(reopened));
    }

    @Test
    public void aTeamSwipedOutOfTheManagerIsUnfollowed() throws Exception {
        MainScreen main = openPicker();
        ExploreTeamFragment teams = openTeams(main);
        View row = managerRowOfFollowed(main, teams, "Chelsea");
        // The touches go to the row's parent list rather than to the row, so the list handles the
        // whole gesture.
        RecyclerView list = (RecyclerView) row.getParent();
        // y is the row's vertical centre in list coordinates (top 120 and height 80 give 160), so
        // every event stays on this row.
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The moves run x = 40, 70, … 460, which is 15 steps of 30 px, each at time now + x: a
        // steady rightward drag.
        for (int x = 40; x <= 460; x += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting at x 470 after 500 ms ends the drag 460 px right of the 10 px start.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 470, y, 0));
        MainScreen.idle();

        assertEquals(-1, teamSlot(main.find(FavoritesFragment.class)));
        assertEquals(List.of(), teams.presenter.footballImageResolver.favoriteTeamIds());
    }

    @Test
    public void aBasketballTeamPickedOpensItsPageAndItsBellItsLevels() throws Exception {
        // The basketball picker is reached through openBasketTeamsAdd, not through the favourites
        // manager as in openPicker.
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        main.navigator.openBasketTeamsAdd(main.tab);
        MainScreen.idle();
        // openTeams serves this sport too: it finds area and competition rows by type, and this
        // feed also gives three teams.
        ExploreTeamFragment teams = openTeams(main);
        // For these rows, name() reads basketTeamContent.name because teamContent is null.
        assertEquals(List.of("Real Madrid", "Barcelona", "Valencia"), teamNames(teams));

        // Tapping the whole row, not its star, opens the team's page.
        row(teams.recyclerView, teams.adapter.items, "Barcelona").performClick();
        MainScreen.idle();
        BasketTeamFragment page = main.find(BasketTeamFragment.class);
        // Followed with the star, then its levels opened with the bell.
        page.tickButton.performClick();
        page.notifyButton.performClick();
        MainScreen.idle();
        BasketNotificationLevelFragment levels = main.find(BasketNotificationLevelFragment.class);

        // itemId ties the levels screen to the picked team.
        assertEquals("bteam-bar", levels.itemId);
        assertEquals(page.getString(R.string.team_notifications), levels.titleText.getText().toString());
        levels.tipoffSwitch.toggle();
        // There is no idle after toggle, so the stored tipoff level must already equal the switch
        // state.
        assertEquals(levels.tipoffSwitch.isChecked(), levels.teamFavoriteStore.getTeamFavorite("bteam-bar").notificationLevel.tipoff);
    }

    /** Follows the team with its star in the picker; the favourites manager's laid-out row of it. */
    private static View managerRowOfFollowed(MainScreen main, ExploreTeamFragment teams, String team) throws Exception {
        // The team is starred before the manager opens, so the manager's load includes it.
        row(teams.recyclerView, teams.adapter.items, team).findViewById(R.id.explore_favorite).performClick();
        main.navigator.showNotificationsDialog(main.tab);
        MainScreen.idle();
        FavoritesFragment manager = main.find(FavoritesFragment.class);
        // teamSlot gives the first ContentSlot that has a team, which is this team as long as it
        // is the only one followed.
        MainScreen.await(() -> teamSlot(manager) >= 0);
        MainScreen.shows(manager.recyclerView, team);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would fail here.
        return manager.recyclerView.findViewHolderForAdapterPosition(teamSlot(manager)).itemView;
    }

    private static MainScreen openPicker() {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        main.navigator.showNotificationsDialog(main.tab);
        MainScreen.idle();
        // The manager's add button leads to the area list that openTeams finds as an
        // ExploreDetailFragment.
        main.find(FavoritesFragment.class).addButton.performClick();
        MainScreen.idle();
        return main;
    }

    /** Taps the picker's area, then the area's competition; the picker's team list of it. */
    private static ExploreTeamFragment openTeams(MainScreen main) throws Exception {
        ExploreDetailFragment areas = main.find(ExploreDetailFragment.class);
        // The condition holds once some area has content, so the click below gets a position other
        // than -1.
        MainScreen.await(() -> areaPosition(areas.adapter.items) >= 0);
        // performItemClick with a null view and id 0 calls the list's item-click listener for that
        // position.
        areas.listView.performItemClick(null, areaPosition(areas.adapter.items), 0);
        MainScreen.idle();
        ExploreCompetitionFragment competitions = main.find(ExploreCompetitionFragment.class);
        MainScreen.await(() -> competitions.adapter.items != null && !competitions.adapter.items.isEmpty());
        // A null name makes row() pick the first ExploreCompetitionRow.
        row(competitions.recyclerView, competitions.adapter.items, null).performClick();
        MainScreen.idle();
        ExploreTeamFragment teams = main.find(ExploreTeamFragment.class);
        // The condition needs exactly three team rows, the count both feeds give for their
        // competition.
        MainScreen.await(() -> teams.adapter.items != null && teamNames(teams).size() == 3);
        return teams;
    }

    private static int areaPosition(List<AreaWrapper> items) {
        for (int i = 0; i < items.size(); i++) {
            // Returns the first index whose content is set, or -1 when none is.
            if (items.get(i).content != null) return i;
        }
        return -1;
    }

    private static List<String> teamNames(ExploreTeamFragment teams) {
        List<String> names = new ArrayList<>();
        for (ViewMarker row : teams.adapter.items) {
            if (row instanceof ExploreTeamRow) names.add(name(row));
        }
        return names;
    }

    /** The laid-out view of the team row with this name, or of the first competition row when the name is null. */
    private static View row(RecyclerView list, List<? extends ViewMarker> rows, String team) {
        // Called with an empty text before the view holder lookup, and its result is not checked.
        MainScreen.shows(list, "");
        for (int i = 0; i < rows.size(); i++) {
            boolean found = team == null ? rows.get(i) instanceof ExploreCompetitionRow
                    : rows.get(i) instanceof ExploreTeamRow && name(rows.get(i)).equals(team);
            // The index into rows is used as the adapter position, so rows must be that adapter's
            // own item list.
            if (found) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        // When a competition row was sought, the message reads "no row null".
        throw new AssertionError("no row " + team);
    }

    /** A team row's name (the football team's content holds it in its logo field). */
    private static String name(ViewMarker row) {
        ExploreTeamRow team = (ExploreTeamRow) row;
        // teamContent is checked first, and basketTeamContent is read only when it is null.
        return team.teamContent != null ? team.teamContent.logo : team.basketTeamContent.name;
    }

    private static int teamSlot(FavoritesFragment manager) {
        List<?> items = manager.adapter.items;
        // A null items list counts as no slot.
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof ContentSlot && ((ContentSlot) items.get(i)).team != null) return i;
        }
        return -1;
    }
}
