/*
 * Loads one tab of the favourites screen: loadItems picks a request by tabType, maps its result
 * through one of five mapper classes into slot rows, and delivers it to the attached
 * SubscriptionsView through ShowListConsumer or ShowErrorHandler. The mappers read this
 * presenter's public store fields while mapping, so those fields are state shared with them. The
 * Disposable of the current load is kept so pause can cancel it, and resume reloads. Loading does
 * nothing without an attached view and reads tabType when one is attached.
 */
package app.sport.favorite.presenter;

import app.api.reactive.ObservablePair;
import app.content.request.FavoriteCompetitionsRequest;
import app.content.request.FavoriteTeamsRequest;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.explore.detail.di.RegionChecker;
import app.explore.repo.basket.BasketFavoriteRequest;
import app.explore.repo.basket.BasketFavoriteTeamsRequest;
import app.favorite.team.CompositeFavoriteStore;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.feed.BasketMatchesSource;
import app.feed.MatchesSource;
import app.helpers.StringHelpers;
import app.locale.LocaleProvider;
import app.notifications.subscriptions.SubscriptionsFragment.SubscriptionType;
import app.ui.matchlist.SubscriptionsView;

/**
 * A presenter used to fetch and present the favourite matches, teams or competitions
 * of the selected subscription tab.
 */
public class FavoritesPresenter extends BasePresenter<SubscriptionsView> {

    /**
     * Supplies language and country to every request-based tab.
     */
    public final LocaleProvider localeProvider2;
    public final FavoriteCompetitionsRequest teamProvider;
    /**
     * Gives football team and competition ids to the requests and is read by the football and
     * competition mappers.
     */
    public final CompositeFavoriteStore configProvider;
    /**
     * Read by BasketMatchesMapper to filter favourite matches and fetch their flags.
     */
    public final MatchFavoriteStore favoriteSync;
    /**
     * Gives basketball team ids here and team flags to BasketFavoritesMapper.
     */
    public final TeamFavorites settingsStore;
    /**
     * The football and competition mappers choose their numbers by its isVideoCompatible result.
     */
    public final RegionChecker sportFilter;
    /**
     * Disposable of the latest load, disposed by pause.
     */
    public io.reactivex.disposables.Disposable subscription;
    public final BasketMatchesSource userFavoriteProvider;
    public final FavoriteTeamsRequest matchProvider;
    /**
     * Its first and second observables are passed to subscribeOn and observeOn in every branch.
     */
    public final ObservablePair localeProvider;
    public final BasketFavoriteTeamsRequest competitionProvider;
    public final MatchesSource favoriteProvider;
    /**
     * Chooses the loadItems branch by ordinal and must be set before loading with a view attached.
     */
    public SubscriptionType tabType;

    public FavoritesPresenter(ObservablePair localeProvider,
                              MatchesSource favoriteProvider,
                              BasketMatchesSource userFavoriteProvider,
                              FavoriteTeamsRequest matchProvider,
                              FavoriteCompetitionsRequest teamProvider,
                              BasketFavoriteTeamsRequest competitionProvider,
                              BasketFavoriteRequest basketFavoriteRequest,
                              LocaleProvider localeProvider2,
                              CompositeFavoriteStore configProvider,
                              MatchFavoriteStore favoriteSync,
                              TeamFavorites settingsStore,
                              RegionChecker sportFilter
    ) {
        this.localeProvider = localeProvider;
        this.favoriteProvider = favoriteProvider;
        this.userFavoriteProvider = userFavoriteProvider;
        this.matchProvider = matchProvider;
        this.teamProvider = teamProvider;
        this.competitionProvider = competitionProvider;
        this.localeProvider2 = localeProvider2;
        this.configProvider = configProvider;
        this.favoriteSync = favoriteSync;
        this.settingsStore = settingsStore;
        this.sportFilter = sportFilter;
    }

    /**
     * Results reach the view through ShowListConsumer and errors through ShowErrorHandler, both of
     * which check again for a view because it can detach before the response arrives.
     */
    public void loadItems() {
        if (hasView()) {
            // Ordinals 0 to 4 are handled; any other ordinal loads nothing, and a null tabType
            // throws here.
            switch (tabType.ordinal()) {
                case 0:
                    // football teams
                    matchProvider.withTeamUuids(this.localeProvider2.getLanguage(),
                            this.localeProvider2.getCountry2(), configProvider.getTeamIds());
                    // Each branch maps, sets subscribeOn and observeOn from localeProvider, wraps
                    // via StringHelpers.withTimeout(3, 5, ...), then subscribes with empty
                    // completion and on-subscribe callbacks; the disposable replaces any earlier
                    // one in subscription.
                    subscription = StringHelpers.withTimeout(3, 5, matchProvider.execute()
                            .map(new FootballFavoritesMapper(this))
                            .subscribeOn(localeProvider.firstObservable())
                            .observeOn(localeProvider.secondObservable()))
                            .subscribe(new ShowListConsumer(this), new ShowErrorHandler(this),
                                    io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    break;
                case 1:
                    // football competitions
                    teamProvider.withCompetitionUuids(localeProvider2.getLanguage(),
                            localeProvider2.getCountry2(), configProvider.getCompetitionFavoritesIds());
                    subscription = StringHelpers.withTimeout(3, 5, teamProvider.execute()
                            .map(new CompetitionsMapper(this))
                            .subscribeOn(localeProvider.firstObservable())
                            .observeOn(localeProvider.secondObservable()))
                            .subscribe(new ShowListConsumer(this), new ShowErrorHandler(this),
                                    io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    break;
                // The match tabs configure no request; the source gets fixed arguments and the
                // mapper filters favourites afterwards.
                case 2:
                    // football matches
                    subscription = StringHelpers.withTimeout(3, 5, favoriteProvider.fetchMatches(0,
                            1, "1", null)
                            .map(new FootballMatchesMapper(this))
                            .subscribeOn(localeProvider.firstObservable())
                            .observeOn(localeProvider.secondObservable()))
                            .subscribe(new ShowListConsumer(this), new ShowErrorHandler(this),
                                    io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    break;
                case 3:
                    // basketball teams
                    competitionProvider.withTeamUuids(localeProvider2.getLanguage(),
                            localeProvider2.getCountry2(), settingsStore.getTeamIds());
                    subscription = StringHelpers.withTimeout(3, 5, competitionProvider.execute()
                            .map(new BasketFavoritesMapper(this))
                            .subscribeOn(localeProvider.firstObservable())
                            .observeOn(localeProvider.secondObservable()))
                            .subscribe(new ShowListConsumer(this), new ShowErrorHandler(this),
                                    io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    break;
                case 4:
                    // basketball matches
                    subscription = StringHelpers.withTimeout(3, 5, userFavoriteProvider.fetchBasketMatches(0,
                            1, "1", null)
                            .map(new BasketMatchesMapper(this))
                            .subscribeOn(localeProvider.firstObservable())
                            .observeOn(localeProvider.secondObservable()))
                            .subscribe(new ShowListConsumer(this), new ShowErrorHandler(this),
                                    io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    break;
            }
        }
    }

    /**
     * Disposing the pending load stops its consumers from being called after pausing; an absent or
     * already disposed subscription is left as is.
     */
    @Override
    public void pause() {
        if (subscription != null && (!subscription.isDisposed())) {
            subscription.dispose();
        }
    }

    /**
     * Reloads the current tab so returning to the screen shows fresh favourites.
     */
    @Override
    public void resume() {
        if (hasView()) {
            loadItems();
        }
    }

}
