/*
 * These tests drive ExploreSearchPresenter with a fake football search that records
 * "language/country/query" and answers one team and one player. A BasketSearch answers one
 * basketball team, and a SportProvider decides whether basketball is searched. A proxy view copies
 * each list passed to showItems into shown, so shown holds only the latest result. Trampoline
 * schedulers let fetchExploreContent finish before it returns, so the tests set the presenter's
 * fields and read shown right after the call.
 */
package explore.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreAutoSearchRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExplorePlayerRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceShadowRow;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;
import com.nornera.dependency.ads.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.reactive.ObservablePair;
import app.explore.repo.request.ExploreSearchRequest;
import app.favorite.team.CompositeFavoriteStore;
import app.favorite.team.CompositeFavoriteStoreTest;
import app.locale.LocaleProvider;
import app.matchdetail.nav.ViewMarker;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import h.n.i.b2.d.provider.Sport;
import h.n.i.b2.d.provider.SportProvider;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Search results: a search box, then one titled section per kind of result, football before
 * basketball, and basketball only for users who follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreSearchSectionsTest {

    /**
     * Favourites live in Robolectric's application preferences; the presenter receives this store
     * as its composite favourite store.
     */
    private final CompositeFavoriteStore favorites = CompositeFavoriteStoreTest.store(RuntimeEnvironment.getApplication()
            .getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE), new ArrayList<>());
    private final List<ViewMarker> shown = new ArrayList<>();
    private final List<String> queries = new ArrayList<>();
    /**
     * One instance is both passed to the presenter and read by the tests, so the query it was
     * given can be checked afterwards.
     */
    private final BasketSearch basketSearch = new BasketSearch();

    @Test
    public void theQueryIsSearchedAndEachKindOfResultGetsItsOwnTitledSection() {
        ExploreSearchPresenter presenter = presenter(new SportProvider.DefaultSportProvider());
        presenter.attachView(view());
        // The locale and query fields are set directly on the presenter, and fetchExploreContent
        // then reads them.
        presenter.languageCode = "nl";
        presenter.countryCode = "NL";
        presenter.searchQuery = "ajax";
        presenter.fetchExploreContent();

        // A single search call, built from the three fields set above.
        assertEquals(Collections.singletonList("nl/NL/ajax"), queries);
        assertTrue(shown.get(0) instanceof ExploreAutoSearchRow);
        // Section layout for one team and one player: a title, the team row and a spacer, then a
        // title and the player row; index 0 is the search box.
        assertEquals(R.string.football_teams, ((TitleRow) shown.get(1)).getTitleRes());
        assertTrue(shown.get(2) instanceof ExploreTeamRow);
        assertTrue(shown.get(3) instanceof SpaceShadowRow);
        assertEquals(R.string.football_players, ((TitleRow) shown.get(4)).getTitleRes());
        assertTrue(shown.get(5) instanceof ExplorePlayerRow);
        // Seven rows, one more than the six checked above.
        assertEquals(7, shown.size());
        // A user who follows only football never asks the basketball search.
        assertNull(basketSearch.query);
    }

    @Test
    public void usersWhoFollowBasketballAlsoGetTheBasketballResultsAfterTheFootballOnes() {
        // Following both sports turns on the basketball search on top of the football one.
        ExploreSearchPresenter presenter = presenter(() -> Arrays.asList(Sport.FOOTBALL, Sport.BASKETBALL));
        presenter.attachView(view());
        presenter.searchQuery = "ajax";
        presenter.fetchExploreContent();

        // BasketSearch overrides only execute, so the presenter sets the query through the
        // inherited code, where the test can read it.
        assertEquals("ajax", basketSearch.query);
        // The seven football rows of the first test take indices 0 to 6, so basketball starts at 7
        // with its title and puts its team at 8.
        assertEquals(R.string.basketball_teams, ((TitleRow) shown.get(7)).getTitleRes());
        assertEquals("Ajax Basket", ((ExploreTeamRow) shown.get(8)).basketTeamContent.name);
    }

    private ExploreSearchPresenter presenter(SportProvider sports) {
        ExploreSearchRequest football = new ExploreSearchRequest() {
            @Override
            public ExploreSearchRequest withQuery(String language, String country, String query) {
                queries.add(language + "/" + country + "/" + query);
                return this;
            }

            @Override
            public Observable<ExploreContent> execute() {
                // A non-empty team list and a non-empty player list give the two football
                // sections.
                return Observable.just(new ExploreContent(
                        Collections.singletonList(new TeamContent("7", "team-uuid", "Ajax", "AJA", TeamContent.Audience.DEFAULT)),
                        new ArrayList<>(), Collections.singletonList(new PlayerContent("9", "player-uuid", "Jan Jansen")),
                        new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
            }
        };
        // The LocaleProvider proxy answers "" for String methods, so in the second test the
        // language and country come out empty. The arguments after the football request are the
        // content request, the basketball search, the basketball content request and the sports.
        return new ExploreSearchPresenter(new Immediate(), (LocaleProvider) empty(LocaleProvider.class), favorites,
                empty(TeamFavorites.class), empty(CompetitionFavorites.class), empty(MatchFavoriteStore.class), football,
                new app.content.request.ExploreContentRequest(null), basketSearch,
                new app.explore.repo.basket.ExploreContentRequest(null), sports);
    }

    /** The basketball search answering one team. */
    static final class BasketSearch extends app.explore.repo.basket.ExploreContentRequest {
        BasketSearch() {
            super(null);
        }

        @Override
        public Observable<ExploreContent> execute() {
            // Only the fifth list is filled, with a single BasketTeamContent.
            return Observable.just(new ExploreContent(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                    new ArrayList<>(), Collections.singletonList(new BasketTeamContent("b1", "Ajax Basket", "AJB")),
                    new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        }
    }

    /**
     * showItems replaces shown with a copy of the new list. A showError call with arguments
     * rethrows its throwable out of the view call, while the no-argument form is ignored. Every
     * other method returns null.
     */
    private ExploreSearchView view() {
        return (ExploreSearchView) Proxy.newProxyInstance(ExploreSearchView.class.getClassLoader(),
                new Class<?>[]{ExploreSearchView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showItems")) {
                        shown.clear();
                        shown.addAll((List<ViewMarker>) args[0]);
                    } else if (method.getName().equals("showError") && args != null) {
                        throw (Throwable) args[0];
                    }
                    return null;
                });
    }

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        // Same as the other test file's empty proxy, except that String methods answer "" instead
        // of null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returns = method.getReturnType();
            if (returns == boolean.class) return false;
            if (returns == int.class) return 0;
            if (returns == String.class) return "";
            return returns == List.class ? new ArrayList<>() : null;
        });
    }

    /**
     * Both schedulers are trampoline, so the presenter's work runs on the calling thread before
     * fetchExploreContent returns.
     */
    static final class Immediate implements ObservablePair {
        @Override
        public Scheduler firstObservable() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler secondObservable() {
            return Schedulers.trampoline();
        }
    }
}
