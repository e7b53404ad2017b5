/*
 * Opens a Feyenoord-style match page from a home list row against a feed served once for the whole
 * class, then reads the form tab's rows and the summary's predictor percentages. open taps the
 * team's row and waits for the match page. list finds the form tab's RecyclerView. texts collects
 * the visible strings of one row. shares reads the three vote-share labels in home, draw, away
 * order.
 */
package app.match.paper.content;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.nakko.android.voetbalzone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.datepicker.MatchesFragment;
import app.form.rows.FormMatchDelegate;
import app.form.rows.FormTeamDelegate;
import app.keyevents.delegates.PaperFormFragment;
import app.tabs.model.TabFragmentType;

/**
 * A match page opened from its row in the home list (servers/match-form-predictor.json): the form
 * tab heads each team's block with its name and shows a row's home team first, and the summary's
 * predictor card gives the vote shares as home | draw | away, before and after a vote.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchFormAndPredictorTest {

    /**
     * The feed is started once for the class, so all three tests read the same match data.
     */
    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("match-form-predictor.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void theFormTabHeadsEachBlockWithTheTeamsNameAndShowsTheHomeTeamFirst() throws InterruptedException {
        MatchFragment page = open("Strelsau City");
        // The form tab is found by its type rather than by a fixed position, and the pager is then
        // turned to it so its view is built.
        Fragment form = page.fragmentPages.stream().filter(tab -> tab instanceof PaperFormFragment).findFirst().get();
        page.viewPager.setCurrentItem(page.fragmentPages.indexOf(form));
        // "07/02" is the first form row's date, so seeing it means the rows have been bound.
        MainScreen.await(() -> MainScreen.shows(form.requireView(), "07/02"));

        List<String> headers = new ArrayList<>();
        List<String> firstRow = new ArrayList<>();
        RecyclerView list = list(form.requireView());
        // Only the children the RecyclerView has laid out are inspected, which here covers both
        // team headers and the first match row.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof FormTeamDelegate.FormTeamViewHolder) headers.add(((FormTeamDelegate.FormTeamViewHolder) holder).nameView.getText().toString());
            // firstRow is filled once, from the first match row only.
            if (holder instanceof FormMatchDelegate.FormMatchViewHolder && firstRow.isEmpty()) texts(holder.itemView, firstRow);
        }
        assertEquals(Arrays.asList("Strelsau City", "Tarlenheim Town"), headers);
        // The row's first four texts are home team, date, score and away team, which shows that
        // the home side comes first.
        assertEquals(Arrays.asList("Strelsau City", "07/02", "3 - 1", "Tarlenheim Town"), firstRow.subList(0, 4));
    }

    @Test
    public void thePredictorCardGivesTheSharesAsHomeDrawAway() throws InterruptedException {
        // 7 home, 4 draw, 9 away votes
        View summary = open("Strelsau City").fragmentPages.get(0).requireView();
        // 7 of 20 votes is 35 %, 4 of 20 is 20 % and 9 of 20 is 45 %.
        MainScreen.await(() -> MainScreen.shows(summary, "35 %"));

        assertEquals(Arrays.asList("35 %", "20 %", "45 %"), shares(summary));
    }

    @Test
    public void aVoteOnAPlayedMatchShowsTheSharesWithIt() throws InterruptedException {
        View summary = open("Zenda Rovers").fragmentPages.get(0).requireView();
        // Waits until the home vote button exists before it is clicked.
        MainScreen.await(() -> MainScreen.shows(summary, "") && summary.findViewById(R.id.predictor_check_home) != null);

        // 7 home, 4 draw, 9 away votes before this home vote
        summary.findViewById(R.id.predictor_check_home).performClick();
        MainScreen.await(() -> MainScreen.shows(summary, "21 votes"));
        // After the home vote there are 8, 4 and 9 of 21 votes, which is 38.1, 19.0 and 42.9
        // percent, shown rounded as 38, 19 and 43.
        assertEquals(Arrays.asList("38 %", "19 %", "43 %"), shares(summary));
    }

    private static MatchFragment open(String team) throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        MatchPageScreenTest.tapRow(main.find(MatchesFragment.class).recyclerView, team);
        return MatchPageScreenTest.loaded(main.tab);
    }

    private static List<String> shares(View summary) {
        List<String> shares = new ArrayList<>();
        // The ids are read in this order so the list comes out as home, draw, away.
        for (int id : new int[]{R.id.predictor_home_votes, R.id.predictor_zero_votes, R.id.predictor_away_votes}) {
            shares.add(((TextView) summary.findViewById(id)).getText().toString());
        }
        return shares;
    }

    private static RecyclerView list(View view) {
        // Depth-first search that returns the first RecyclerView it reaches, or null if the
        // subtree has none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The shown texts of the view's text views, in layout order. */
    private static void texts(View view, List<String> texts) {
        // Returning here also skips every child of a view that is not visible.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text views with no text add nothing, so list positions count only the strings actually
        // shown.
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
