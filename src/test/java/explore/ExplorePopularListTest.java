/*
 * These tests drive ExplorePresenterImpl with a fake top request that records the locale it is
 * asked for and emits fixed content. The presenter also gets schedulers that run on the calling
 * thread, proxy stores that answer empty values, and a RecordingView that keeps the last row list,
 * the loading flag and the last toast. One CompositeFavoriteStore is shared by the presenter, the
 * converters and the assertions, so a star toggle made through the presenter can be read back from
 * the store and from the redrawn row. Each test calls attachView before resume, and the whole load
 * finishes inside resume.
 */
package explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import com.evtedor.livescores.presentation.ui.explore.home.row.ExploreMoreRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreAutoSearchRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.reactive.ObservablePair;
import app.explore.placeholder.ExploreSearchPlaceholder;
import app.explore.repo.request.ExploreTopRequest;
import app.explore.search.dropdown.ExploreSearchDropDownDependencies;
import app.favorite.team.CompositeFavoriteStore;
import app.favorite.team.CompositeFavoriteStoreTest;
import app.locale.LocaleProvider;
import app.matchdetail.nav.ViewMarker;
import explore.converter.CompetitionExploreConverter;
import explore.converter.EmptyBasketCompetitionConverter;
import explore.converter.EmptyBasketTeamConverter;
import explore.converter.ExploreSearchConverter;
import explore.converter.TeamExploreConverter;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The explore home: popular teams and competitions from the top request, with favourite stars.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplorePopularListTest {

    /**
     * Robolectric's application preferences under the "LIVESCORES_APP" name back the favourite
     * store built just below.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
    /**
     * The same store instance is handed to the dropdown dependencies three times, to both football
     * converters and to the presenter, so every reader of favourite state sees one set of stars.
     */
    private final CompositeFavoriteStore favorites = CompositeFavoriteStoreTest.store(preferences, new ArrayList<>());
    private final RecordingView view = new RecordingView();
    /**
     * Each withLocale call on the fake request adds a "language/country" entry here; the first
     * test expects exactly one, so resume must ask for the popular content once.
     */
    private final List<String> locales = new ArrayList<>();

    @Test
    public void theHomeShowsTheSearchBoxAndTheFirstFivePopularTeamsAndCompetitions() {
        // Seven teams and two competitions: more teams than the list shows, so the cap on team
        // rows can be seen.
        ExplorePresenterImpl presenter = presenter(content(7, 2));
        presenter.attachView(view);
        presenter.resume();

        // The locale proxy answers "nl" for getLanguage and "NL" for every other method, which
        // joins to "nl/NL".
        assertEquals(Collections.singletonList("nl/NL"), locales);
        List<ViewMarker> rows = view.items;
        assertTrue(rows.get(0) instanceof ExploreAutoSearchRow);
        // Only five of the seven teams get an ExploreTeamRow, so the list is cut after five.
        assertEquals(5, count(rows, ExploreTeamRow.class));
        // The fixed indices pin the layout: the team "more" row sits at 7 and the competition
        // "more" row at 11, so any row added or dropped ahead of them shifts them and fails these
        // checks.
        assertEquals(ExploreMoreRow.Type.FOOT_TEAM, ((ExploreMoreRow) rows.get(7)).type);
        assertEquals(ExploreMoreRow.Type.FOOT_COMPETITION, ((ExploreMoreRow) rows.get(11)).type);
        assertEquals(13, rows.size());
        // loading starts true in RecordingView and only hideLoading clears it, so this proves the
        // presenter hid its spinner.
        assertFalse(view.loading);
    }

    @Test
    public void theStarOfAPopularTeamTogglesItAsAFavouriteAndRedrawsTheRow() {
        // Two teams and no competitions; the first team, id "t0", is the row at index 2.
        ExplorePresenterImpl presenter = presenter(content(2, 0));
        presenter.attachView(view);
        presenter.resume();
        // The TeamContent is taken once and clicked twice, while the row at index 2 is read again
        // after each click, so the assertions see whatever list the presenter last passed to
        // showItems.
        TeamContent ajax = ((ExploreTeamRow) view.items.get(2)).teamContent;

        presenter.onTeamFavoriteClicked(ajax);
        // Adding goes through the shared store, and showTeamAdded puts the team id into the toast,
        // giving "added t0".
        assertTrue(favorites.isTeamFavorite("t0"));
        assertEquals("added t0", view.toast);
        assertTrue(((ExploreTeamRow) view.items.get(2)).isFavourite);

        // A second click on the same team removes it, and showTeamRemoved sets a toast without an
        // id.
        presenter.onTeamFavoriteClicked(ajax);
        assertFalse(favorites.isTeamFavorite("t0"));
        assertEquals("removed", view.toast);
        assertFalse(((ExploreTeamRow) view.items.get(2)).isFavourite);
    }

    private ExplorePresenterImpl presenter(ExploreContent content) {
        // withLocale returns this, so a caller that chains it still reaches execute, which emits
        // the given content once through Observable.just.
        ExploreTopRequest request = new ExploreTopRequest() {
            @Override
            public ExploreTopRequest withLocale(String language, String country) {
                locales.add(language + "/" + country);
                return this;
            }

            @Override
            public Observable<ExploreContent> execute() {
                return Observable.just(content);
            }
        };
        // The dropdown dependencies take both content requests built with null and the shared
        // store three times; the remaining slots get empty proxies for the competition, team and
        // match favourite interfaces.
        ExploreSearchDropDownDependencies dropDown = new ExploreSearchDropDownDependencies(
                new app.content.request.ExploreContentRequest(null), new app.explore.repo.basket.ExploreContentRequest(null),
                favorites, favorites, favorites, empty(CompetitionFavorites.class), empty(TeamFavorites.class),
                empty(MatchFavoriteStore.class));
        // The team and competition converters read the shared store, which is how a row's star
        // follows the favourite state; the two empty basket converters fill the basketball slots.
        ExploreSearchConverter converter = new ExploreSearchConverter(dropDown,
                new TeamExploreConverter(favorites, new ExploreSearchPlaceholder()),
                new CompetitionExploreConverter(favorites, new ExploreSearchPlaceholder()),
                new EmptyBasketTeamConverter(), new EmptyBasketCompetitionConverter());
        // ImmediateSchedulers lets the presenter's work run inside resume, so the assertions need
        // no waiting.
        return new ExplorePresenterImpl(new ImmediateSchedulers(), locale(), favorites, empty(TeamFavorites.class),
                empty(CompetitionFavorites.class), empty(MatchFavoriteStore.class), request, converter);
    }

    /**
     * Builds content with ids "t0", "t1"… and "c0", "c1"…; every competition shares one area, and
     * the other six lists are left empty.
     */
    private static ExploreContent content(int teams, int competitions) {
        AreaContent area = new AreaContent("1", "area-uuid", "Netherlands", false, "", "NED");
        List<TeamContent> teamList = new ArrayList<>();
        for (int i = 0; i < teams; i++) {
            teamList.add(new TeamContent("t" + i, "team-uuid-" + i, "Team " + i, "T" + i, TeamContent.Audience.DEFAULT));
        }
        List<CompetitionContent> competitionList = new ArrayList<>();
        for (int i = 0; i < competitions; i++) {
            competitionList.add(new CompetitionContent("c" + i, "comp-uuid-" + i, "Competition " + i, "", area,
                    new ArrayList<>(), false, false, false));
        }
        return new ExploreContent(teamList, competitionList, new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Uses isInstance, so rows of a subclass of the given type are counted as well.
     */
    private static int count(List<ViewMarker> rows, Class<?> type) {
        int count = 0;
        for (ViewMarker row : rows) {
            if (type.isInstance(row)) count++;
        }
        return count;
    }

    private static LocaleProvider locale() {
        return (LocaleProvider) Proxy.newProxyInstance(LocaleProvider.class.getClassLoader(),
                new Class<?>[]{LocaleProvider.class}, (proxy, method, args) ->
                        method.getName().equals("getLanguage") ? "nl" : "NL");
    }

    /** The basketball favourite stores, which the football explore list does not read. */
    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        // A boolean method answers false, an int method 0, a List method a new empty ArrayList,
        // and every other method null; only these two primitive return types are covered, because
        // null cannot be unboxed into another primitive.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returns = method.getReturnType();
            if (returns == boolean.class) return false;
            if (returns == int.class) return 0;
            return returns == List.class ? new ArrayList<>() : null;
        });
    }

    /**
     * Both schedulers are Schedulers.trampoline(), which runs queued work on the calling thread in
     * order.
     */
    static final class ImmediateSchedulers implements ObservablePair {
        @Override
        public Scheduler firstObservable() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler secondObservable() {
            return Schedulers.trampoline();
        }
    }

    /** Records what the presenter shows. */
    static final class RecordingView implements ExploreView {
        /**
         * showItems replaces this list rather than adding to it, so it always holds the last list
         * shown.
         */
        List<ViewMarker> items = new ArrayList<>();
        boolean loading = true;
        /**
         * Holds only the most recent message, so each assertion checks the latest toast.
         */
        String toast = "";

        @SuppressWarnings("unchecked")
        @Override
        public void showItems(Object items) {
            this.items = (List<ViewMarker>) items;
        }

        @Override
        public void showContent() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            loading = false;
        }

        @Override
        public void showError(Throwable throwable) {
            // A reported load error is turned into an AssertionError instead of being recorded.
            throw new AssertionError(throwable);
        }

        @Override
        public void hideError() {
        }

        @Override
        public void showCompetitionAdded(String id, String name, String thumbnail, AreaContent area) {
            toast = "added " + id;
        }

        @Override
        public void showCompetitionRemoved() {
            toast = "removed";
        }

        @Override
        public void showError() {
            // The no-argument showError is the favourite-toggle error toast; it is separate from
            // showError(Throwable), which ends the test.
            toast = "error";
        }

        @Override
        public void showMatchAdded() {
        }

        @Override
        public void showMatchRemoved() {
        }

        /**
         * The competition and team limits both set "max", so a test cannot tell them apart by the
         * toast.
         */
        @Override
        public void showMaxFavoriteCompetitions() {
            toast = "max";
        }

        @Override
        public void showMaxFavoriteTeams() {
            toast = "max";
        }

        @Override
        public void showTeamAdded(String id, String name, String thumbnail) {
            toast = "added " + id;
        }

        @Override
        public void showTeamRemoved() {
            toast = "removed";
        }
    }
}
