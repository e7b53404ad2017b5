/*
 * Drives a timed refresh of a competition view and keeps its favourite star in step with the
 * competition favourites store. resume works out the first delay from lastUpdated and starts the
 * timer, and pause disposes it, so polling runs only between those two calls. Each tick goes
 * through a RefreshRequest built on this presenter. Results and errors go to ContentConsumer and
 * ErrorConsumer on the second scheduler.
 */
package app.match.tabs;

import app.api.reactive.ObservablePair;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.explore.repo.basket.BasketCompetitionRequest;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.retry.RetryPolicy;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class MatchesRefresher extends BasePresenter<CompetitionView> {

  public final ObservablePair schedulers;
  public final BasketCompetitionRequest favourites;
  public final CompetitionFavorites favouriteRepository;

  /**
   * Handle of the running poll. stopRefresh disposes it, and each startRefresh call overwrites it
   * with a new subscription.
   */
  public Disposable refreshTimer;


  public String pageName;
  public String matchId;
  public Date lastUpdated;
  public String favouriteMatchId;
  /**
   * The delay in seconds last computed by resume and passed to startRefresh.
   */
  public int refreshIntervalSeconds = 0;
  public String title;


  public MatchesRefresher(ObservablePair schedulers, BasketCompetitionRequest favourites,
                          CompetitionFavorites favouriteRepository) {
    super();
    this.schedulers = schedulers;
    this.favourites = favourites;
    this.favouriteRepository = favouriteRepository;
  }

  // Polls every 600 seconds, starting after the given delay.
  public final void startRefresh(int remainingSeconds) {
    // With no attached view no timer is started, so ticks happen only while a view exists.
    if (hasView()) {
      // Consumers run on the second scheduler from the pair. The retry policy wraps the whole
      // interval and request chain.
      refreshTimer = Observable.interval(remainingSeconds, 600L, TimeUnit.SECONDS)
              .flatMap(new RefreshRequest(this)).retryWhen(new RetryPolicy(3, 5))
              .subscribeOn(schedulers.firstObservable())
              .observeOn(schedulers.secondObservable())
              .subscribe(new ContentConsumer(this), new ErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
  }

  public final void stopRefresh() {
    // The null check covers pause before any start, and the disposed check makes a repeated stop
    // do nothing.
    if (refreshTimer != null && !refreshTimer.isDisposed()) {
      refreshTimer.dispose();
    }
  }

  public void refreshFavourite() {
    // With no id there is no lookup and the view keeps its current star.
    if (InputUtils.isNotEmptyString(favouriteMatchId)) {
      if (favouriteRepository.isCompetitionFavorite(favouriteMatchId)) {
        view.showFavourite();
      } else {
        view.showNotFavourite();
      }
    }
  }

  @Override
  public void pause() {
    stopRefresh();
  }

  @Override
  public void resume() {
    // Passes lastUpdated and the same 600-second period that startRefresh polls with, so polling
    // resumes on the old cycle instead of waiting a full period again.
    refreshIntervalSeconds = AppUtils.remainingSeconds(lastUpdated, 600);
    startRefresh(refreshIntervalSeconds);
  }

}
