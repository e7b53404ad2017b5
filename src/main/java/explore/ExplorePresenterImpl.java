/*
 * Loads explore content for the device locale, caches the football and basketball team and
 * competition lists, and turns them into view rows through the injected converter. Load results
 * come back through ExploreContentConsumer or ExploreErrorConsumer, which write the cached lists
 * or show the error. Favourite clicks update the matching favourite store and show feedback on the
 * view. Except for match clicks, they also rebuild the rows from the cache so the rows reflect the
 * change. The loaded flag lets resume republish cached rows instead of fetching again.
 */
package explore;

import app.functional.Converter;
import app.explore.repo.request.ExploreTopRequest;
import app.content.explore.ExplorePage;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.favorite.team.CompositeFavoriteStore;
import app.locale.LocaleProvider;
import app.core.mvp.BasePresenter;
import app.matchdetail.nav.ViewMarker;
import app.api.reactive.ObservablePair;
import app.datetime.InputUtils;
import app.retry.RetryPolicy;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;

public class ExplorePresenterImpl extends BasePresenter<ExploreView> implements ExplorePresenter {
    /**
     * The running load, if any; pause disposes it.
     */
    public Disposable subscription;
    /**
     * Set by the first publish that has a view attached; after that, resume rebuilds from the
     * cached lists instead of calling load.
     */
    public boolean loaded = false;
    /**
     * Cached lists from the last load, starting empty; buildItems reads them on every republish.
     */
    public List<CompetitionContent> competitions = new ArrayList<>();
    public List<TeamContent> teams = new ArrayList<>();
    public List<BasketCompetitionContent> basketCompetitions = new ArrayList<>();
    public List<BasketTeamContent> basketTeams = new ArrayList<>();
    /**
     * Supplies the subscribe and observe schedulers used by load.
     */
    public final ObservablePair schedulers;
    /**
     * Football team, competition and match favourites all go through this one store.
     */
    public final CompositeFavoriteStore footballFavorites;
    public final TeamFavorites basketTeamFavorites;
    public final CompetitionFavorites basketCompetitionFavorites;
    public final MatchFavoriteStore basketMatchFavorites;
    public final ExploreTopRequest exploreRequests;
    public final Converter<ExplorePage, List<ViewMarker>> itemsConverter;
    public String language;
    public String country;

    public ExplorePresenterImpl(ObservablePair schedulerProvider, LocaleProvider localeProvider, CompositeFavoriteStore compositeFavoriteStore,
            TeamFavorites teamFavorites, CompetitionFavorites competitionFavorites, MatchFavoriteStore matchFavoriteStore,
            ExploreTopRequest exploreTopRequest, Converter<ExplorePage, List<ViewMarker>> itemsConverter) {
        this.schedulers = schedulerProvider;
        this.footballFavorites = compositeFavoriteStore;
        this.basketTeamFavorites = teamFavorites;
        this.basketCompetitionFavorites = competitionFavorites;
        this.basketMatchFavorites = matchFavoriteStore;
        this.exploreRequests = exploreTopRequest;
        this.itemsConverter = itemsConverter;
        // Language and country are read once here and passed to every load.
        this.language = localeProvider.getLanguage();
        this.country = localeProvider.getCountry2();
    }

    @Override
    public void load() {
        // The first retry policy wraps the request, and any failure that still remains becomes
        // empty content through ExploreErrorMapper. Work subscribes on the first scheduler and
        // delivers results on the second. An outer retry policy then wraps the whole chain before
        // the consumers run.
        this.subscription = this.exploreRequests.withLocale(this.language, this.country).execute().retryWhen(new RetryPolicy(3, 3))
                .onErrorReturn(ExploreErrorMapper.INSTANCE).subscribeOn(this.schedulers.firstObservable()).observeOn(this.schedulers.secondObservable())
                .retryWhen(new RetryPolicy(3, 5)).subscribe(new ExploreContentConsumer(this), new ExploreErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final List<ViewMarker> buildItems(List<TeamContent> teams, List<CompetitionContent> competitions,
            List<BasketTeamContent> basketTeams, List<BasketCompetitionContent> basketCompetitions) {
        // Only the first five football teams and competitions are shown.
        List<TeamContent> shownTeams = teams.size() > 5 ? teams.subList(0, 5) : teams;
        // The shortened lists are subList views over the cached lists, not copies.
        List<CompetitionContent> shownCompetitions = competitions.size() > 5 ? competitions.subList(0, 5) : competitions;
        // For example, 8 teams and 3 competitions give the first 5 teams and all 3 competitions;
        // the basketball lists pass through whole.
        ExplorePage exploreData = new ExplorePage(shownTeams, shownCompetitions, basketTeams, basketCompetitions);
        // The converter turns the page into the rows the adapter draws.
        return this.itemsConverter.convert(exploreData);
    }

    public final void publishItems(List<ViewMarker> list) {
        // Does nothing without an attached view, and in that case loaded stays unchanged.
        if (hasView()) {
            // Order matters: showItems stores the rows, hideError clears any earlier failure,
            // showLoading redraws through the adapter, and hideLoading removes the spinner.
            this.view.showItems(list);
            this.view.hideError();
            this.view.showLoading();
            this.view.hideLoading();
            this.loaded = true;
        }
    }

    @Override
    public void onTeamFavoriteClicked(TeamContent teamContent) {
        // An empty id leaves the favourites unchanged, but the rows are still rebuilt below.
        if (InputUtils.isNotEmptyString(teamContent.id)) {
            if (this.footballFavorites.isTeamFavorite(teamContent.id)) {
                this.footballFavorites.removeTeam(teamContent.name, teamContent.id, teamContent.logo);
                this.view.showTeamRemoved();
            } else if (this.footballFavorites.addTeam(teamContent.name, teamContent.id, teamContent.logo, "Explore")) {
                this.view.showTeamAdded(teamContent.id, teamContent.name, teamContent.logo);
            } else {
                this.view.showMaxFavoriteTeams();
            }
        }
        // Rebuilding from the cache refreshes the rows so their favourite state matches the store.
        publishItems(buildItems(this.teams, this.competitions, this.basketTeams, this.basketCompetitions));
    }

    @Override
    public void onBasketMatchFavoriteClicked(BasketMatchContent basketMatchContent) {
        // Match clicks toggle the favourite and show a toast but do not rebuild the rows.
        if (InputUtils.isNotEmptyString(basketMatchContent.id)) {
            if (this.basketMatchFavorites.isMatchFavorite(basketMatchContent.id)) {
                this.basketMatchFavorites.removeMatch(basketMatchContent.id);
                this.view.showMatchRemoved();
            } else {
                // The match date is stored along with its id.
                this.basketMatchFavorites.addMatchWithDefault(basketMatchContent.id, basketMatchContent.date);
                this.view.showMatchAdded();
            }
        }
    }

    @Override
    public void onBasketTeamFavoriteClicked(BasketTeamContent basketTeamContent) {
        // Basketball teams use their own store, keyed by id only.
        if (InputUtils.isNotEmptyString(basketTeamContent.id)) {
            if (this.basketTeamFavorites.isTeamFavorite(basketTeamContent.id)) {
                this.basketTeamFavorites.removeTeam(basketTeamContent.id);
                this.view.showTeamRemoved();
            } else if (this.basketTeamFavorites.addTeam(basketTeamContent.id)) {
                this.view.showTeamAdded("", basketTeamContent.id, basketTeamContent.name);
            } else {
                this.view.showMaxFavoriteTeams();
            }
        }
        publishItems(buildItems(this.teams, this.competitions, this.basketTeams, this.basketCompetitions));
    }

    @Override
    public void onMatchFavoriteClicked(MatchContent matchContent) {
        // Football matches are keyed by their match UUID, and the match date is stored when one is
        // added.
        if (InputUtils.isNotEmptyString(matchContent.getMatchUuid())) {
            if (this.footballFavorites.isMatchFavorite(matchContent.getMatchUuid())) {
                this.footballFavorites.removeMatch(matchContent.getMatchUuid());
                this.view.showMatchRemoved();
            } else {
                this.footballFavorites.addMatch(matchContent.getMatchUuid(), matchContent.getMatchDate(), "Explore");
                this.view.showMatchAdded();
            }
        }
    }

    @Override
    public void pause() {
        // A null subscription means load never ran; one that is already disposed is left alone.
        Disposable subscription = this.subscription;
        if (subscription != null && !subscription.isDisposed()) {
            this.subscription.dispose();
        }
    }

    @Override
    public void resume() {
        // With no view attached, nothing happens.
        if (hasView()) {
            if (this.loaded) {
                // Already loaded: the rows are rebuilt from the cached lists without a new
                // request.
                publishItems(buildItems(this.teams, this.competitions, this.basketTeams, this.basketCompetitions));
            } else {
                // Not loaded yet, which also covers a first load that pause disposed before it
                // delivered.
                load();
            }
        }
    }

    @Override
    public void onBasketCompetitionFavoriteClicked(BasketCompetitionContent basketCompetitionContent) {
        if (InputUtils.isNotEmptyString(basketCompetitionContent.id)) {
            if (this.basketCompetitionFavorites.isCompetitionFavorite(basketCompetitionContent.id)) {
                this.basketCompetitionFavorites.removeCompetition(basketCompetitionContent.id);
                this.view.showCompetitionRemoved();
            } else if (this.basketCompetitionFavorites.addCompetition(basketCompetitionContent.id)) {
                this.view.showCompetitionAdded("", basketCompetitionContent.id, basketCompetitionContent.name, basketCompetitionContent.area);
            } else {
                this.view.showMaxFavoriteCompetitions();
            }
        }
        publishItems(buildItems(this.teams, this.competitions, this.basketTeams, this.basketCompetitions));
    }

    @Override
    public void onCompetitionFavoriteClicked(CompetitionContent competitionContent) {
        if (InputUtils.isNotEmptyString(competitionContent.id)) {
            if (this.footballFavorites.isCompetitionFavorite(competitionContent.id)) {
                this.footballFavorites.removeCompetition(competitionContent.name, competitionContent.id, competitionContent.thumbnailUrl);
                this.view.showCompetitionRemoved();
            } else if (this.footballFavorites.addCompetition(competitionContent.name, competitionContent.id, competitionContent.thumbnailUrl, "Explore")) {
                this.view.showCompetitionAdded(competitionContent.id, competitionContent.name, competitionContent.thumbnailUrl, competitionContent.area);
            } else {
                this.view.showMaxFavoriteCompetitions();
            }
        }
        publishItems(buildItems(this.teams, this.competitions, this.basketTeams, this.basketCompetitions));
    }
}
