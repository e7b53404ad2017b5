/*
 * Presenter variant whose load step sets the current team id on the team data request, runs it,
 * and passes each emission to a TeamRefreshConsumer that carries the requested delay. Subscription
 * lifecycle, favourite handling and the live match stream all come from TeamPresenter. This class
 * only adds the page fetcher field and replaces loadData.
 */
package app.team.page;

import app.news.feed.PageFetcher;
import app.cache.module.ItemComparator;
import app.content.request.TeamOcIdRequest;
import app.content.request.TeamPageContentRequest;
import app.ads2.PreferencesContract;
import app.config3.ConfigHolder;
import app.favorite.team.CompositeFavoriteStore;
import app.locale.LocaleProvider;
import app.settings.AppPreferences;
import app.api.reactive.ObservablePair;
import app.explore.detail.di.RegionChecker;
import app.session.AppSession;
import app.rx.RxSubscriptionBridge;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;

public class ClubTeamPresenter extends TeamPresenter {
    /**
     * Page fetcher kept for this presenter; the loadData shown here does not read it.
     */
    public PageFetcher pageFetcher;

    public ClubTeamPresenter(ObservablePair schedulerProvider, AppSession teamInteractor, CompositeFavoriteStore favouriteManager, TeamPageContentRequest teamRequest, LocaleProvider localization, ConfigHolder configProvider, AppPreferences userPreferences, io.reactivex.Observable<List<MatchContent>> matchesStream, ItemComparator<MatchContent> matchComparator, PageFetcher pageFetcher, RegionChecker featureToggle, RxSubscriptionBridge eventBus, TeamOcIdRequest teamDataRequest, PreferencesContract teamGateway) {
        super(schedulerProvider, teamInteractor, favouriteManager, teamRequest, localization, configProvider, userPreferences, matchesStream, matchComparator, featureToggle, eventBus, teamDataRequest, teamGateway);

        this.pageFetcher = pageFetcher;
    }

    @Override
    public void loadData(final int delay) {
        // Without an attached view nothing is requested, so a reload before attachView does
        // nothing.
        if (this.hasView()) {
            // The request object holds the team id as state, so the id is copied onto it before
            // execute and this call uses the current team.
            this.teamDataRequest.teamId = this.teamId;
            // Work runs on the provider's first scheduler, and results are delivered on the
            // second.
            io.reactivex.Observable data = this.teamDataRequest.execute().subscribeOn(this.schedulerProvider.firstObservable()).observeOn(this.schedulerProvider.secondObservable());
            TeamRefreshConsumer refreshConsumer = new TeamRefreshConsumer(this, delay);
            // All handling happens in the doOnNext step, because subscribe is called without
            // handlers of its own.
            data.doOnNext(refreshConsumer).subscribe();
        }
    }
}
