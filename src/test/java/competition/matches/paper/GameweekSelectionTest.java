/*
 * Runs PaperMatchesPresenter without any real view. Every collaborator is a dynamic proxy made by
 * fake, and the view proxy copies the row list of each populate call into shown. After
 * showGamesets, the first row is the GameweekRow selector and the FootballMatchRow rows are the
 * matches of the selected gameweek, which matchIds pulls out. The presenter's selectedGameweek
 * field is set directly in place of a tap on the selector. The second showGamesets call then
 * checks that this choice is kept and the live gameweek is not selected again.
 */
package competition.matches.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.football.competition.matches.row.GameweekRow;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.fanout.PageListener;
import app.di.component.AppSettings;
import app.favorite.team.CompositeFavoriteStoreTest;
import app.matchdetail.nav.ViewMarker;

/**
 * The matches tab of a competition: a gameweek selector over the matches of the selected gameweek,
 * which is the live one when the page first loads.
 */
@RunWith(RobolectricTestRunner.class)
public class GameweekSelectionTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds the rows of the latest populate call only, since each call clears the list first.
     */
    private final List<ViewMarker> shown = new ArrayList<>();

    @Test
    public void theLiveGameweekIsSelectedFirstAndAChosenGameweekSurvivesTheNextRefresh() {
        // The favourite store is built over the app's shared preferences with an empty list, and
        // the listener and settings are proxies that return default values.
        PaperMatchesPresenter presenter = new PaperMatchesPresenter(context,
                CompositeFavoriteStoreTest.store(context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE), new ArrayList<>()),
                fake(PageListener.class), fake(AppSettings.class));
        presenter.attachView(fake(PaperMatchesView.class));

        // The test expects index 1, the second entry, which is the only one whose third
        // constructor argument is true.
        presenter.showGamesets(gamesets(), CompetitionContent.EMPTY);
        GameweekRow selector = (GameweekRow) shown.get(0);
        // Only the first label carries the localized gameweek word; the other labels are bare
        // numbers.
        assertEquals(Arrays.asList(context.getString(com.nakko.android.voetbalzone.R.string.gameweek) + " 1", "2", "3"),
                selector.gameweeks);
        assertEquals(1, selector.selectedGameweek);
        // m2 and m3 are the matches of gameweek 2, listed in their input order.
        assertEquals(Arrays.asList("m2", "m3"), matchIds());

        // The gameweek selector picks the first gameweek; the page refresh that follows keeps it.
        presenter.selectedGameweek = 0;
        presenter.showGamesets(gamesets(), CompetitionContent.EMPTY);
        assertEquals(0, ((GameweekRow) shown.get(0)).selectedGameweek);
        // Gameweek 1 holds only m1; gameweek 3 is empty and is never selected here.
        assertEquals(Arrays.asList("m1"), matchIds());
    }

    private List<String> matchIds() {
        List<String> ids = new ArrayList<>();
        for (ViewMarker row : shown) {
            // Rows that are not matches, such as the selector, are skipped.
            if (row instanceof FootballMatchRow) ids.add(((FootballMatchRow) row).matchContent.id);
        }
        return ids;
    }

    private static List<GamesetsContent> gamesets() {
        // Builds fresh objects on each call, so the second showGamesets cannot depend on state
        // left in the first list.
        return Arrays.asList(new GamesetsContent("1", true, false, Arrays.asList(match("m1", "2026-11-28 14:30:00"))),
                new GamesetsContent("2", false, true, Arrays.asList(match("m2", "2026-12-05 14:30:00"),
                        match("m3", "2026-12-05 18:45:00"))),
                new GamesetsContent("3", false, false, new ArrayList<>()));
    }

    private static MatchContent match(String id, String date) {
        MatchContent match = new MatchContent.MatchContentBuilder(id, "uuid-" + id).build();
        // The id is assigned again after building, so the test does not rely on how the builder
        // treats its first argument.
        match.id = id;
        // The kick-off date is carried in venueName, where the feed converter puts it.
        match.venueName = date;
        return match;
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type) {
        // One handler serves every interface: populate copies its first argument into shown,
        // getLocale returns English, and every call returns false, 0 or null according to its
        // return type.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("populate")) {
                shown.clear();
                shown.addAll((List<ViewMarker>) args[0]);
            }
            if (method.getName().equals("getLocale")) return Locale.ENGLISH;
            Class<?> returns = method.getReturnType();
            if (returns == boolean.class) return false;
            return returns == int.class ? 0 : null;
        });
    }
}
