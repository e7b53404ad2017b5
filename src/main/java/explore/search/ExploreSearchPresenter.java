/*
 * Drives the explore search screen: fetchExploreContent queries football content and, when the
 * user follows basketball, basketball content in parallel, then zips the two results and hands
 * them to consumers bound to this presenter. buildRows turns an ExploreContent into screen rows
 * grouped by sport and kind, marking favorites from the injected stores, and displayRows pushes
 * them to the attached view and sets contentLoaded. resume either starts a fetch or, once content
 * has loaded, rebuilds rows from the stored exploreContent; pause cancels the current
 * subscription. languageCode, countryCode and searchQuery are read at fetch time.
 */
package explore.search;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreAutoSearchRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExplorePlayerRow;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow;
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceShadowRow;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;

import app.retry.RetryPolicy;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.favorite.team.CompositeFavoriteStore;
import app.locale.LocaleProvider;
import app.content.request.ExploreContentRequest;
import app.explore.repo.request.ExploreSearchRequest;
import app.api.reactive.ObservablePair;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.matchdetail.nav.ViewMarker;
import h.n.i.b2.d.provider.Sport;
import h.n.i.b2.d.provider.SportProvider;

import java.util.ArrayList;
import java.util.List;

public class ExploreSearchPresenter extends BasePresenter<ExploreSearchView> {

    /**
     * Answers favorite checks for football teams, competitions and matches in buildRows, and
     * supplies the first set of favorite id lists for the auto-search row.
     */
    public final CompositeFavoriteStore resourceProvider;
    public final LocaleProvider searchHistoryStore;
    /**
     * dateFormatter, timeFormatter and dataFormatter answer basketball match, competition and team
     * favorite checks and supply the second set of id lists for the auto-search row.
     */
    public final MatchFavoriteStore dateFormatter;
    public final CompetitionFavorites timeFormatter;
    public final TeamFavorites dataFormatter;
    public final app.explore.repo.basket.ExploreContentRequest autoSearchTextListener;
    public final ExploreContentRequest autoSearchItemListener;
    public final ExploreSearchRequest footballExploreUseCase;
    public final ObservablePair schedulerProvider;
    public final app.explore.repo.basket.ExploreContentRequest basketballExploreUseCase;
    public final SportProvider userSportsProvider;
    /**
     * Locale and query values that both use cases read when fetchExploreContent runs; they must
     * hold the wanted values before it is called.
     */
    public String countryCode;
    public String languageCode;
    public String searchQuery;
    /**
     * Holds the most recent fetch subscription, which pause disposes.
     */
    public io.reactivex.disposables.Disposable contentDisposable;

    /**
     * Set true by displayRows when a view is attached; resume uses it to choose between fetching
     * and rebuilding.
     */
    public boolean contentLoaded = false;

    /**
     * Content that resume rebuilds rows from once contentLoaded is true; buildRows accepts it
     * being null.
     */
    public ExploreContent exploreContent;

    public ExploreSearchPresenter(ObservablePair schedulerProvider,
                                  LocaleProvider searchHistoryStore,
                                  CompositeFavoriteStore resourceProvider,
                                  TeamFavorites dataFormatter,
                                  CompetitionFavorites timeFormatter,
                                  MatchFavoriteStore dateFormatter,
                                  ExploreSearchRequest exploreUseCase,
                                  ExploreContentRequest autoSearchItemListener,
                                  app.explore.repo.basket.ExploreContentRequest basketballExploreUseCase,
                                  app.explore.repo.basket.ExploreContentRequest autoSearchTextListener,
                                  SportProvider userSportsProvider) {

        this.schedulerProvider = schedulerProvider;
        this.searchHistoryStore = searchHistoryStore;
        this.resourceProvider = resourceProvider;
        this.dataFormatter = dataFormatter;
        this.timeFormatter = timeFormatter;
        this.dateFormatter = dateFormatter;
        this.footballExploreUseCase = exploreUseCase;
        this.autoSearchItemListener = autoSearchItemListener;
        this.basketballExploreUseCase = basketballExploreUseCase;
        this.autoSearchTextListener = autoSearchTextListener;
        this.userSportsProvider = userSportsProvider;
    }



    public void fetchExploreContent() {
        // Football results are fetched with RetryPolicy(2, 3), and errors are turned into a value
        // by EmptyExploreOnErrorA, so a football failure does not end the zip with an error.
        io.reactivex.Observable<ExploreContent> footballObservable = footballExploreUseCase
                .withQuery(languageCode, countryCode, searchQuery)
                .execute().retryWhen(new RetryPolicy(2, 3))
                .onErrorReturn(EmptyExploreOnErrorA.INSTANCE)
                ;
        // Defaults to a single ExploreContent.EMPTY item so the zip still emits when basketball is
        // not among the user's sports.
        io.reactivex.Observable<ExploreContent> basketballObservable = io.reactivex.Observable.just(ExploreContent.EMPTY);
        if (userSportsProvider.getSports().contains(Sport.BASKETBALL)) {
            // The basketball use case takes its parameters through mutable fields, so they are
            // written on each call just before execute.
            basketballExploreUseCase.languageCode = languageCode;
            basketballExploreUseCase.countryCode = countryCode;
            basketballExploreUseCase.query = searchQuery;
            basketballObservable = basketballExploreUseCase.execute().retryWhen(new RetryPolicy(2, 3))
                    .onErrorReturn(EmptyExploreOnErrorB.INSTANCE);
        }

        // zip pairs one football item with one basketball item and combines them through
        // ExploreContentCombiner; work is subscribed on the first scheduler and observed on the
        // second, and RetryPolicy(3, 5) resubscribes the whole zipped chain.
        contentDisposable = io.reactivex.Observable.zip(footballObservable, basketballObservable, new ExploreContentCombiner(this))
                .subscribeOn(schedulerProvider.firstObservable())
                .observeOn(schedulerProvider.secondObservable()).retryWhen(new RetryPolicy(3, 5))
                .subscribe(new ExploreContentConsumer(this), new ExploreErrorConsumer(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());

    }

    /**
     * Does nothing without an attached view. Loading is shown and then hidden straight after, so
     * the loader ends hidden; contentLoaded is set last.
     */
    public final void displayRows(List<ViewMarker> rows) {
        if (hasView()) {
            view.showItems(rows);
            view.hideError();
            view.showLoading();
            view.hideLoading();
            contentLoaded = true;
        }
    }

    /**
     * Builds rows in a fixed order: the auto-search row, football teams, competitions, players and
     * matches, then basketball in the same order. Each non-empty team, competition or player
     * section is a title, its rows and a SpaceShadowRow; match sections have no trailing shadow.
     * Example: 2 football teams and 1 basketball match give auto-search, title, 2 team rows,
     * shadow, title and match row, 7 rows in all.
     */
    public final List<ViewMarker> buildRows(ExploreContent content) {

        List<ViewMarker> rows = new ArrayList<>();

        // Added first on every call, even when content is null or all lists are empty, so the
        // result is never empty.
        rows.add(new ExploreAutoSearchRow(
                autoSearchItemListener,
                autoSearchTextListener,
                resourceProvider.getCompetitionFavoritesIds(),
                resourceProvider.getTeamIds(),
                resourceProvider.getMatchFavoritesIds(),
                timeFormatter.getCompetitionIds(),
                dataFormatter.getTeamIds(),
                dateFormatter.getMatchIds()));

        if (content != null && content.teams != null && content.teams.size() > 0) {
            rows.add(new TitleRow(R.string.football_teams));

            // even is true only for the first row of a section; with three teams the flags are
            // true, false, false.
            boolean even = true;

            for (TeamContent item : content.teams) {

                rows.add(new ExploreTeamRow(item, resourceProvider.isTeamFavorite(item.id), false, even));
                even = false;
            }

            rows.add(new SpaceShadowRow());
        }

        if (content != null && content.competitions != null && content.competitions.size() > 0) {
            rows.add(new TitleRow(R.string.football_competitions));

            boolean even = true;
            for (CompetitionContent item : content.competitions) {
                rows.add(new ExploreCompetitionRow(item, resourceProvider.isCompetitionFavorite(item.id), true, even));
                even = false;
            }

            rows.add(new SpaceShadowRow());
        }

        if (content != null && content.players != null && content.players.size() > 0) {
            rows.add(new TitleRow(R.string.football_players));

            boolean even = true;
            for (PlayerContent item : content.players) {
                rows.add(new ExplorePlayerRow(item, even));
                even = false;
            }

            rows.add(new SpaceShadowRow());
        }

        if (content != null && content.matches != null && content.matches.size() > 0) {
            rows.add(new TitleRow(R.string.football_matches));

            for (MatchContent item : content.matches) {
                // Football match favorites are looked up by sourceName, while the other lookups
                // use id.
                rows.add(new FootballMatchRow(item, resourceProvider.isMatchFavorite(item.sourceName), true, true));
            }
        }

        if (content != null && content.basketTeams != null && content.basketTeams.size() > 0) {
            rows.add(new TitleRow(R.string.basketball_teams));
            boolean even = true;
            for (BasketTeamContent item : content.basketTeams) {
                rows.add(new ExploreTeamRow(item, dataFormatter.isTeamFavorite(item.id), false, even));
                even = false;
            }

            rows.add(new SpaceShadowRow());
        }

        if (content != null && content.basketCompetitions != null && content.basketCompetitions.size() > 0) {
            rows.add(new TitleRow(R.string.basketball_competitions));

            boolean even = true;
            for (BasketCompetitionContent item : content.basketCompetitions) {
                rows.add(new ExploreCompetitionRow(item, timeFormatter.isCompetitionFavorite(item.id), true, even));
                even = false;
            }

            rows.add(new SpaceShadowRow());
        }

        if (content != null && content.basketPlayers != null && content.basketPlayers.size() > 0) {
            rows.add(new TitleRow(R.string.basketball_players));
            boolean even = true;
            for (BasketPlayerContent item : content.basketPlayers) {
                rows.add(new ExplorePlayerRow(item, even));
                even = false;
            }

            rows.add(new SpaceShadowRow());
        }

        if (content != null && content.basketMatches != null && content.basketMatches.size() > 0) {
            rows.add(new TitleRow(R.string.basketball_matches));

            for (BasketMatchContent item : content.basketMatches) {
                rows.add(new BasketballMatchRow(item, dateFormatter.isMatchFavorite(item.id), true));
            }

        }
        return rows;
    }

    @Override
    public void pause() {
        // Cancels an in-flight fetch; contentLoaded and exploreContent are left unchanged.
        if (contentDisposable != null && !contentDisposable.isDisposed())
            contentDisposable.dispose();
    }

    @Override
    public void resume() {
        // Without a view nothing happens; with one, a fetch runs until contentLoaded is true,
        // after which rows are rebuilt from exploreContent without fetching again.
        if (hasView()) {
            if (!contentLoaded) {
                fetchExploreContent();
            } else {
                displayRows(buildRows(exploreContent));
            }
        }
    }
}
