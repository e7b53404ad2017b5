/*
 * Polls the basketball team page while the view is active and sets the favourite star and
 * notification bell from the stored favourites. The fragment sets language, countryCode and teamId
 * before use. resume schedules polling and pause disposes it.
 */
package app.basketball.team;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.explore.repo.basket.BasketTeamPageRequest;
import app.api.reactive.ObservablePair;
import app.analytics.fanout.PageListener;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.settings.AppPreferences;
import app.retry.RetryPolicy;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class BasketTeamPresenter extends BasePresenter<TeamPageView> {

    public final ObservablePair schedulers;
    public final PageListener teamRepository;
    public final BasketTeamPageRequest teamSettings;
    public final TeamFavorites favouriteStore;
    public final AppPreferences accountManager;

    public BasketTeamPresenter(ObservablePair schedulers,
                         PageListener teamRepository,
                         BasketTeamPageRequest teamSettings,
                         TeamFavorites favouriteStore,
                         AppPreferences accountManager) {
        this.schedulers = schedulers;
        this.teamRepository = teamRepository;
        this.teamSettings = teamSettings;
        this.favouriteStore = favouriteStore;
        this.accountManager = accountManager;
    }

    public Disposable refreshSubscription;

    public int refreshDelay = 0;
    public Date lastRefreshDate;
    public String language;
    public String countryCode;
    public String teamId;
    public String seasonId;


    /**
     * Does nothing without an attached view. The first tick comes after delay seconds, then one
     * every 600 seconds; each tick runs FetchTeamFunction and retries through RetryPolicy. Work
     * runs on the first scheduler, and results reach PageLoadConsumer or ErrorConsumer on the
     * second.
     */
    public final void scheduleRefresh(int delay) {
        if (hasView()) {
            // poll the team page every 600 seconds, starting after the given delay
            refreshSubscription = io.reactivex.Observable.interval(delay, 600L, TimeUnit.SECONDS)
                    .flatMap(new FetchTeamFunction(this)).retryWhen(new RetryPolicy(3, 5))
                    .subscribeOn(schedulers.firstObservable())
                    .observeOn(schedulers.secondObservable())
                    .subscribe(new PageLoadConsumer(this), new ErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * Returns while teamId is empty. A favourite team shows the bell on only when the level flags
     * are exactly 3. For a non-favourite the bell is hidden, and the login prompt appears only
     * when no team is a favourite and the tooltip is unseen.
     */
    public void refreshButtons() {
        if (!InputUtils.isNotEmptyString(teamId)) {
            return;
        }

        if (favouriteStore.isTeamFavorite(teamId)) {
            view.showFavouriteSet();
            if (favouriteStore.getTeamLevelFlags(teamId) == 3) {
                view.showNotificationsOn();
            } else {
                view.showNotificationsOff();
            }
        } else {
            if (favouriteStore.getTeamCount() == 0 && !accountManager.hasSeenFavouriteTooltip()) {
                view.showLoginPrompt();
            }
            view.showFavouriteUnset();
            view.hideNotificationIcon();
        }
    }

    @Override
    public void pause() {
        // Repeated calls, or a call before any refresh was scheduled, do nothing because of the
        // null and disposed checks.
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
    }

    @Override
    public void resume() {
        // The first tick's delay comes from lastRefreshDate and the 600-second period via
        // AppUtils.remainingSeconds.
        refreshDelay = AppUtils.remainingSeconds(lastRefreshDate, 600);
        scheduleRefresh(refreshDelay);
    }

}
