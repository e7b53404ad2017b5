/*
 * Exercises the onboarding pick-up activity under Robolectric against a local feed server started
 * once for the class. Each test builds a fresh TutorialPickUpActivity and takes the fragment in
 * its container. A tap on a row, a search, or a call on the areas page replaces that container
 * with a competitions, teams or search results fragment, which is fetched again from the same
 * container. Loading runs through the main looper. waitFor therefore idles the looper and sleeps
 * until a condition holds, or fails after about 10 seconds. Toast text is read from the app's own
 * toast layout.
 */
package h.n.i.b2.d.onboarding.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;
import com.evtedor.livescores.presentation.views.activities.TutorialPickUpActivity;
import com.nakko.android.voetbalzone.R;

import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.content.base.BaseContentSlot;
import app.tutorial.competition.TeamFragment;
import app.tutorial.competition.TeamPresenterImpl;
import app.tutorial.searchteam.TeamSearchFragment;
import h.n.i.b2.d.onboarding.list.CompetitionListFragment;
import replacement.FeedServer;

/**
 * The onboarding's pick-up screen: the graph injects its areas page, which lists the feed's top
 * competitions and areas; an area opens its competitions; a searched team is followed and
 * unfollowed; Done goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialPickersTest {

    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        // The fixed second argument takes the place of a socket URL, which these screens do not
        // use.
        feed = new FeedServer(Path.of("src/test/resources/servers/feed.json"), "http://127.0.0.1:9/");
        System.setProperty("livescores.feed.url", feed.start(0));
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        feed.close();
    }

    @Test
    public void theAreasPageOpensTheCompetitionsOfAnAreaAndDoneOpensTheMainScreen() throws Exception {
        TutorialPickUpActivity pickUp = Robolectric.buildActivity(TutorialPickUpActivity.class).setup().get();
        TutorialSearchFragment areas = (TutorialSearchFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        // Waits for the first area row, so its position is known before it is tapped.
        waitFor(() -> areaPosition(areas.listAdapter.items) >= 0);
        // One section letter per initial of the areas.
        assertEquals("N", areas.listAdapter.sectionLetters);

        // Only the position picks the row; the view is null and the id 0.
        areas.teamList.performItemClick(null, areaPosition(areas.listAdapter.items), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap swaps the container's fragment, so it must be looked up again.
        CompetitionListFragment competitions = (CompetitionListFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        // The competitions are asked for by the area's uuid.
        waitFor(() -> !competitions.presenter.competitions.isEmpty());
        List<CompetitionContent> listed = competitions.presenter.competitions;
        assertEquals("Eredivisie", listed.get(0).name);

        // Done starts the main activity; the Robolectric shadow records that start and does not
        // run it.
        pickUp.findViewById(R.id.activity_tutorial_pick_up_done).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(pickUp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTopCompetitionOpensItsTeamsUnderItsName() throws Exception {
        TutorialPickUpActivity pickUp = Robolectric.buildActivity(TutorialPickUpActivity.class).setup().get();
        TutorialSearchFragment areas = (TutorialSearchFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        waitFor(() -> !areas.listAdapter.items.isEmpty());
        // The top competitions come first, before the areas.
        assertEquals(0, areas.listAdapter.items.get(0).kind);

        // Position 0 is the first top competition, according to the kind check above.
        areas.teamList.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        TeamFragment teams = (TeamFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        TeamPresenterImpl presenter = (TeamPresenterImpl) teams.presenter;
        // Waits until the presenter holds two teams for the competition.
        waitFor(() -> presenter.getTeams().size() == 2);
        // The activity title is set to the competition's name.
        assertEquals("Eredivisie", pickUp.getTitle().toString());
    }

    @Test
    public void aSearchOpensTheTeamsFoundUnderTheSearchResultsTitle() throws Exception {
        TutorialPickUpActivity pickUp = Robolectric.buildActivity(TutorialPickUpActivity.class).setup().get();
        TutorialSearchFragment areas = (TutorialSearchFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        areas.searchBar.setText("Aja");
        // The search runs on the editor's search action, not on text changes.
        areas.searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        TeamSearchFragment found = (TeamSearchFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        // Waits for the results fragment to have any rows before counting them exactly.
        waitFor(() -> found.adapter.getItemCount() > 0);
        // Of the feed's teams only Ajax matches.
        assertEquals(1, found.adapter.getItemCount());
        assertTrue(found.adapter.items.get(0) instanceof ExploreTeamRow);
        // The title switches to the search_results string while results are shown.
        assertEquals(pickUp.getString(R.string.search_results), pickUp.getTitle().toString());
    }

    @Test
    public void aSearchedTeamIsFollowedOnTheFirstTapAndUnfollowedOnTheSecond() {
        TutorialPickUpActivity pickUp = Robolectric.buildActivity(TutorialPickUpActivity.class).setup().get();
        TutorialSearchFragment areas = (TutorialSearchFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        // Follow state is kept by the numeric id "100", not by the uuid.
        TeamContent ajax = new TeamContent("100", "team-aja", "Ajax", "AJA", TeamContent.Audience.DEFAULT);

        // The first tap follows the team and shows the team_added toast.
        areas.onFootballTeamClick(ajax);
        assertEquals(pickUp.getString(R.string.team_added), latestToast());
        assertTrue(areas.teamRepository.isTeamFavorite("100"));

        // A second tap on the same team unfollows it and shows team_removed.
        areas.onFootballTeamClick(ajax);
        assertEquals(pickUp.getString(R.string.team_removed), latestToast());
        assertFalse(areas.teamRepository.isTeamFavorite("100"));

        // A team without an id is never followed.
        areas.onFootballTeamClick(new TeamContent("", "team-x", "X", "X", TeamContent.Audience.DEFAULT));
        // A team with an empty id still gets the team_removed toast.
        assertEquals(pickUp.getString(R.string.team_removed), latestToast());
    }

    @Test
    public void anActionSentWithoutAKeyEventSearchesNothing() {
        TutorialPickUpActivity pickUp = Robolectric.buildActivity(TutorialPickUpActivity.class).setup().get();
        TutorialSearchFragment areas = (TutorialSearchFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        areas.searchBar.setText("Aja");
        // IME_ACTION_UNSPECIFIED stands for an action with no key event, and the container must
        // still hold the areas page afterwards.
        areas.searchBar.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container) instanceof TutorialSearchFragment);
    }

    @Test
    public void aFollowedTeamRedrawsTheSuggestionsWithItsStar() {
        TutorialPickUpActivity pickUp = Robolectric.buildActivity(TutorialPickUpActivity.class).setup().get();
        TutorialSearchFragment areas = (TutorialSearchFragment) pickUp.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial_pick_up_container);
        // An array, so the anonymous observer can write the result.
        boolean[] redrawn = {false};
        areas.searchAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override public void onChanged() {
                // Records whether the adapter already held Ajax's id when it was redrawn; a later
                // change overwrites it, so the last redraw counts.
                redrawn[0] = areas.searchAdapter.favoriteTeamIds.contains("100");
            }
        });

        areas.onFootballTeamClick(new TeamContent("100", "team-aja", "Ajax", "AJA", TeamContent.Audience.DEFAULT));
        // Idled so the posted redraw runs before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(redrawn[0]);
    }

    /** The app's toasts show their text in their own layout. */
    private static String latestToast() {
        // Throws if no toast has been shown, because getLatestToast then returns null.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * Returns the first slot of kind 1 that has an area, or -1; for instance, slots of kinds 0, 0,
     * 1 give 2.
     */
    private static int areaPosition(List<BaseContentSlot> slots) {
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).kind == 1 && slots.get(i).area != null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Polls up to 200 rounds of idling the main looper and sleeping 50 ms, about 10 seconds, then
     * asserts, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
