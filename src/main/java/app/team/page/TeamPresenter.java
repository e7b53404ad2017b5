/*
 * Base presenter for the team page. It holds the request objects, favourite store, preferences and
 * a live match stream, and drives a TeamPageView. On resume it starts a load, with a delay derived
 * from lastUpdated, and subscribes TeamPageConsumer to live matches. Pause disposes both
 * subscriptions; attachView subscribes RefreshFunction to favourite changes, and destroy releases
 * that subscription. showTeam must run before the favourite handlers, because they read the teamId
 * and teamContent it sets.
 */
package app.team.page;

import app.cache.module.ItemComparator;
import app.content.request.TeamOcIdRequest;
import app.content.request.TeamPageContentRequest;
import app.ads2.PreferencesContract;
import app.config3.ConfigHolder;
import app.favorite.team.CompositeFavoriteStore;
import app.locale.LocaleProvider;
import app.settings.AppPreferences;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.api.reactive.ObservablePair;
import app.core.mvp.BasePresenter;
import app.core.mvp.BaseView;
import app.explore.detail.di.RegionChecker;
import app.session.AppSession;
import app.rx.RxSubscriptionBridge;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent;

import java.util.Date;
import java.util.List;

public class TeamPresenter extends BasePresenter<TeamPageView> implements TeamPagePresenter {
    public final ObservablePair schedulerProvider;
    public final AppSession teamInteractor;
    public final CompositeFavoriteStore favouriteManager;
    public final TeamPageContentRequest teamRequest;
    public final LocaleProvider localization;
    public final ConfigHolder configProvider;
    public final AppPreferences userPreferences;
    public final ItemComparator<MatchContent> matchComparator;
    public final io.reactivex.Observable<List<MatchContent>> matchesStream;
    /**
     * Subscription of TeamPageConsumer to the live match stream, set in resume and disposed on
     * pause.
     */
    public io.reactivex.disposables.Disposable refreshSubscription;
    /**
     * Disposed together with refreshSubscription, but only when it is non-null and still live.
     */
    public io.reactivex.disposables.Disposable loadSubscription;
    public TeamContent teamContent;
    /**
     * Set from the team content's name in showTeam; it is the id used for favourite lookups and
     * copied onto the data request in ClubTeamPresenter.
     */
    public String teamId;
    public String language;
    public String region;
    /**
     * Time of the last load result or error, stamped by TeamDataConsumer and ErrorConsumer; it is
     * null before the first one.
     */
    public Date lastUpdated;
    /**
     * Delay from AppUtils.remainingSeconds over a 600-second window, recomputed on each resume and
     * passed to loadData.
     */
    public int pollDelay = 0;
    /**
     * Starts as EMPTY rather than null, so TeamPageConsumer has a page to compare against before
     * any load arrives.
     */
    public TeamPageContent teamPageContent = TeamPageContent.EMPTY;
    public final RegionChecker featureToggle;
    public final RxSubscriptionBridge eventBus;
    public final TeamOcIdRequest teamDataRequest;
    public final PreferencesContract teamGateway;
    /**
     * Season id last chosen through showError; it is also copied into teamRequest.section.
     */
    public String teamUuid;

    public TeamPresenter(ObservablePair schedulerProvider, AppSession teamInteractor, CompositeFavoriteStore favouriteManager, TeamPageContentRequest teamRequest, LocaleProvider localization, ConfigHolder configProvider, AppPreferences userPreferences,
                         io.reactivex.Observable<List<MatchContent>> matchesStream, ItemComparator<MatchContent> matchComparator, RegionChecker featureToggle, RxSubscriptionBridge eventBus, TeamOcIdRequest teamDataRequest, PreferencesContract teamGateway) {
        this.schedulerProvider = schedulerProvider;
        this.teamInteractor = teamInteractor;
        this.favouriteManager = favouriteManager;
        this.teamRequest = teamRequest;
        this.localization = localization;
        this.configProvider = configProvider;
        this.userPreferences = userPreferences;
        this.matchesStream = matchesStream;
        this.matchComparator = matchComparator;
        this.featureToggle = featureToggle;
        this.eventBus = eventBus;
        this.teamDataRequest = teamDataRequest;
        this.teamGateway = teamGateway;
    }

    // Overridden by the concrete presenters.
    public void loadData(final int delay) {
        // Throwing null raises a NullPointerException, so resume, showRetry or showError on this
        // base class fails unless loadData is replaced.
        throw null;
    }

    /**
     * Both section helpers branch on the same region check, so their results come from the same
     * store lookup. hideLoading and showEmpty treat an equal pair as the team sitting at the
     * default section.
     */
    public final int findSectionIndex(String teamName) {
        return this.featureToggle.isVideoCompatible() ? this.favouriteManager.basketStore.basketPosition(teamName) : this.favouriteManager.basketStore.indexOfBasket(teamName);
    }

    public final int getDefaultSectionIndex() {
        return this.featureToggle.isVideoCompatible() ? this.favouriteManager.basketStore.countBasketNotified() : this.favouriteManager.basketStore.countBasketFavorites();
    }

    @Override
    public void resume() {
        // The assignment inside the call stores the delay in pollDelay before loadData receives
        // it.
        this.loadData(this.pollDelay = AppUtils.remainingSeconds(this.lastUpdated, 600));
        // Errors go to RxJava's missing-error handler, so a failure in the match stream is passed
        // to the global error handler instead of the view.
        this.refreshSubscription = this.matchesStream.subscribeOn(this.schedulerProvider.firstObservable()).observeOn(this.schedulerProvider.secondObservable()).subscribe(new TeamPageConsumer(this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final void disposeSubscriptions() {
        io.reactivex.disposables.Disposable load = this.loadSubscription;
        // Each subscription is disposed only when present and still live, so a second call, or a
        // call before resume, has no effect.
        if (load != null && !load.isDisposed()) {
            this.loadSubscription.dispose();
        }

        io.reactivex.disposables.Disposable refresh = this.refreshSubscription;
        if (refresh != null && !refresh.isDisposed()) {
            this.refreshSubscription.dispose();
        }
    }

    @Override
    public void pause() {
        this.disposeSubscriptions();
    }

    @Override
    public void destroy() {
        // Releases the favourites subscription made in attachView before the base teardown runs.
        this.eventBus.dispose(this);
        super.destroy();
    }

    @Override
    public void attachView(TeamPageView view) {
        this.view = view;
        // Every favourites change triggers RefreshFunction, which reloads the page with zero
        // delay.
        this.eventBus.subscribe(this, this.favouriteManager.observeFavorites(), new RefreshFunction(this));
    }

    @Override
    public void hideLoading() {
        // Does nothing until showTeam has set a non-empty teamId.
        if (InputUtils.isNotEmptyString(this.teamId)) {
            // Works as the favourite toggle: a team that is already a favourite is removed, and
            // any other team is added.
            if (this.favouriteManager.isTeamFavorite(this.teamId)) {
                // Added and removed under teamId, the uuid that isTeamFavorite checks.
                this.favouriteManager.removeTeam(this.teamContent.name, this.teamId, this.teamContent.logo);
                this.view.showLoading4();
                this.view.showRetryPrompt();
                this.view.hideContent();
            } else {
                // addTeam reports whether the add worked; when it fails, the view is returned to
                // the not-favourite state and showContent is called.
                if (this.favouriteManager.addTeam(this.teamContent.name, this.teamId, this.teamContent.logo, "Team")) {
                    this.view.showLoading4Favourite();
                    // Equal indices mean the team sits at the default section position and gets
                    // showNoNetwork; any other index gets hideRetry.
                    if (this.findSectionIndex(this.teamId) == this.getDefaultSectionIndex()) {
                        this.view.showNoNetwork();
                    } else {
                        this.view.hideRetry();
                    }

                    // The first-favourite prompt appears only when the followed count is zero and
                    // the preference says it has not been shown yet.
                    if (this.favouriteManager.countBasketFollowed() == 0 && !this.userPreferences.isFirstFavouriteShown()) {
                        this.view.showProgress();
                    }

                    // Called every time the notification-prompt preference is still unset, because
                    // this method does not set that preference.
                    if (!this.userPreferences.isNotificationPromptShown()) {
                        this.view.hideProgress();
                    }

                    this.view.showTeamAdded();
                } else {
                    this.view.showLoading4();
                    this.view.showRetryPrompt();
                    this.view.showContent();
                }

            }
        }
    }

    @Override
    public void showError(String errorMessage) {
        // The incoming string is the chosen season id; it is stored and passed to the request as
        // its section (season_id) before an immediate reload.
        this.teamUuid = errorMessage;
        // Without a teamRequest the season id is still stored, but no reload happens.
        if (this.teamRequest != null) {
            this.teamRequest.section = this.teamUuid;
            // Running subscriptions are disposed and the view is cleared through showEmpty before
            // the zero-delay reload.
            this.disposeSubscriptions();
            if (this.hasView()) {
                this.view.showEmpty();
            }

            this.loadData(0);
        }

    }

    @Override
    public void showRetry() {
        // Reloads at once with zero delay and ignores the stored pollDelay.
        this.loadData(0);
    }

    @Override
    public void showEmpty() {
        // Unlike hideLoading, this only shows the current favourite state in the view and does not
        // change the store.
        if (InputUtils.isNotEmptyString(this.teamId)) {
            if (this.favouriteManager.isTeamFavorite(this.teamId)) {
                this.view.showLoading4Favourite();
                if (this.findSectionIndex(this.teamId) == this.getDefaultSectionIndex()) {
                    this.view.showNoNetwork();
                } else {
                    this.view.hideRetry();
                }
            } else {
                // Same first-favourite check as in hideLoading, applied here to a team that is not
                // a favourite.
                if (this.favouriteManager.countBasketFollowed() == 0 && !this.userPreferences.isFirstFavouriteShown()) {
                    this.view.showProgress();
                }

                this.view.showLoading4();
                this.view.showRetryPrompt();
            }

        }
    }

    @Override
    public void showTeam(TeamContent teamContent) {
        // Language and region are read again on each showTeam call from the locale provider.
        this.language = this.localization.getLanguage();
        this.region = this.localization.getCountry2();
        // The team's name field becomes teamId, the key that every favourite call and load in this
        // presenter uses.
        this.teamId = teamContent.name;
        this.teamContent = teamContent;
    }
}
