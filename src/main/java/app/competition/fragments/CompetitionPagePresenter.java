/*
 * Drives the competition page: it holds the page's request objects and subscriptions and keeps the
 * favourite star and bell in step with the favourites store. showCompetition must run first,
 * because it sets competitionId and competitionContent, which the favourite methods read. pause
 * and showLoading dispose both subscriptions, while resume restarts polling with a computed delay
 * and subscribes to the match stream. The page source itself is supplied by subclasses through
 * loadItems.
 */
package app.competition.fragments;

import app.api.reactive.ObservablePair;
import app.ads2.AdvertisingState;
import app.ads2.PreferencesContract;
import app.cache.module.ItemComparator;
import app.config3.ConfigHolder;
import app.content.request.CompetitionOcIdRequest;
import app.content.request.CompetitionPageContentRequest;
import app.content.request.VideoRequest;
import app.analytics.fanout.PageListener;
import app.core.mvp.BasePresenter;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.explore.detail.di.RegionChecker;
import app.favorite.team.CompositeFavoriteStore;
import app.session.AppSession;
import app.settings.AppPreferences;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public abstract class CompetitionPagePresenter extends BasePresenter<PaperCompetitionView> implements CompetitionScreen {

    public final ObservablePair observablePair;
    public final CompositeFavoriteStore favoriteStore;
    public final CompetitionPageContentRequest competitionRequest;
    public final VideoRequest videoRequest;
    public final PageListener pageListener;
    public final AppPreferences appPreferences;
    public final ConfigHolder configHolder;
    public final AppSession appSession;
    /**
     * Nothing in this class assigns it. resume passes it, together with a 60-second window, to
     * AppUtils.remainingSeconds to get the polling delay.
     */
    public Date lastRefreshDate;
    public final io.reactivex.Observable<List<MatchContent>> matchesSource;
    /**
     * disposeSubscriptions disposes it only when it is non-null and not already disposed.
     */
    public Disposable matchDisposable;
    public String competitionSearch;
    public final ItemComparator<MatchContent> itemComparator;
    public final AdvertisingState advertisingState;
    public final RegionChecker regionChecker;
    public final CompetitionOcIdRequest competitionOcIdRequest;
    public final PreferencesContract preferencesContract;
    /**
     * This holds the competition's uuid, or "" when the uuid is null or empty, and an empty value
     * makes hideLoading and showEmpty skip all their work.
     */
    public String competitionId;

    /**
     * This is set in the same call as competitionId, so a non-empty competitionId means it is
     * non-null whenever the favourite methods dereference it.
     */
    public CompetitionContent competitionContent;
    public Disposable pageDisposable;

    public int remainingSeconds = 0;

    /**
     * It starts as the EMPTY placeholder rather than null.
     */
    public CompetitionPageContent pageContent = CompetitionPageContent.EMPTY;

    public List<VideoContent> videos = new ArrayList<>();


    public CompetitionPagePresenter(ObservablePair observablePair,
                                    AppSession appSession,
                                    CompositeFavoriteStore favoriteStore,
                                    CompetitionPageContentRequest competitionRequest,
                                    VideoRequest videoRequest,
                                    ConfigHolder configHolder,
                                    AppPreferences appPreferences,
                                    PageListener pageListener,
                                    io.reactivex.Observable<List<MatchContent>> matchesSource,
                                    ItemComparator<MatchContent> itemComparator,
                                    AdvertisingState advertisingState,
                                    RegionChecker regionChecker,
                                    CompetitionOcIdRequest competitionOcIdRequest,
                                    PreferencesContract preferencesContract) {
        this.observablePair = observablePair;
        this.appSession = appSession;
        this.favoriteStore = favoriteStore;
        this.competitionRequest = competitionRequest;
        this.videoRequest = videoRequest;
        this.configHolder = configHolder;
        this.appPreferences = appPreferences;
        this.pageListener = pageListener;
        this.matchesSource = matchesSource;
        this.itemComparator = itemComparator;
        this.advertisingState = advertisingState;
        this.regionChecker = regionChecker;
        this.competitionOcIdRequest = competitionOcIdRequest;
        this.preferencesContract = preferencesContract;
    }

    @Override
    public void showLoading() {
        // Existing subscriptions are disposed first, so a retry does not leave an earlier poll
        // running beside the new one started with zero delay.
        disposeSubscriptions();
        loadItems(0);
    }

    @Override
    public void showCompetition(CompetitionContent competition) {
        // A null or empty uuid falls back to "", which turns off the favourite handling in
        // hideLoading and showEmpty.
        if (InputUtils.isNotEmptyString(competition.uuid)) {
            competitionId = competition.uuid;
        } else {
            competitionId = "";
        }

        this.competitionContent = competition;
    }

    /**
     * Returns one of two store queries depending on the region check. Callers compare the result
     * with getCurrentPosition, and equal values, such as 3 and 3, fill the bell.
     */
    public final int getCompetitionPosition(String uuid) {

        if (regionChecker.isVideoCompatible()) {
            return favoriteStore.competitionStore.indexOfFavorite(uuid);
        } else {
            return favoriteStore.competitionStore.countTeamsOf(uuid);
        }
    }

    public final int getCurrentPosition() {
        if (regionChecker.isVideoCompatible()) {
            return favoriteStore.countAll();
        } else {
            return favoriteStore.countNotifications();
        }

    }

    @Override
    public void hideLoading() {

        // This acts as the favourite toggle. A competition that is already a favourite takes the
        // "removed" branch, and otherwise it is added. The favourites store keeps competitions by
        // their id (the page itself is requested by uuid).
        if (InputUtils.isNotEmptyString(this.competitionId)) {
            if (favoriteStore.isCompetitionFavorite(competitionContent.id)) {
                favoriteStore.removeCompetition(competitionContent.uuid, competitionContent.id, competitionContent.name);
                view.showFavouriteOutline();
                view.hideBell();
                view.showCompetitionRemovedMessage();

            } else {
                //Competition was not favorite, so make it a competition favorite
                if (favoriteStore.updateFavorite(competitionContent.uuid, competitionContent.id,
                        competitionContent.name, "Competition")) {
                    view.showFavouriteFilled();

                    if (getCompetitionPosition(competitionContent.id) == getCurrentPosition()) {
                        view.showBellFilled();
                    } else {
                        view.showBellOutline();
                    }

                    checkAdvertising();
                    if (!view.isSeasonLoaded()) {
                        if (!appPreferences.isOptionI()) {
                            view.showTables();
                        }
                    }

                    view.showCompetitionAddedMessage();

                } else {
                    view.showFavouriteOutline();
                    view.hideBell();
                    view.showMaxFavouritesMessage();
                }

            }
        }


    }

    public final void checkAdvertising() {
        // All three conditions must hold: no season loaded, zero followed basket items and option
        // B2 off.
        if (!view.isSeasonLoaded() && favoriteStore.countBasketFollowed() == 0 && !appPreferences.isOptionB2()) {
            view.showRefresh();
        }
    }

    @Override
    public void loadSeason(String competitionSearch) {
        // The search string is stored even when competitionRequest is null, in which case nothing
        // is reloaded.
        this.competitionSearch = competitionSearch;
        if (this.competitionRequest != null) {
            // The id is written into the shared request before loadItems so the next load asks for
            // this competition.
            this.competitionRequest.competitionId = competitionSearch;
            disposeSubscriptions();
            disposeSubscriptions();
            loadItems(0);
            // The view may be detached at this point, so the call is guarded by hasView, unlike
            // the other view calls in this class.
            if (hasView()) {
                view.showEmpty();
            }
        }
    }

    /**
     * This uses the same branches as hideLoading but only redraws the star and bell from the
     * store's current state, and never adds or removes a favourite.
     */
    @Override
    public void showEmpty() {
        if (InputUtils.isNotEmptyString(this.competitionId)) {
            if (favoriteStore.isCompetitionFavorite(competitionContent.id)) {
                view.showFavouriteFilled();

                if (getCompetitionPosition(competitionContent.id) == getCurrentPosition()) {
                    view.showBellFilled();
                } else {
                    view.showBellOutline();
                }
            } else {
                view.showFavouriteOutline();
                view.hideBell();
                checkAdvertising();
            }
        }

    }

    @Override
    public void pause() {
        // Both subscriptions are dropped while paused, and resume creates them again.
        disposeSubscriptions();
    }

    @Override
    public void resume() {
        remainingSeconds = AppUtils.remainingSeconds(lastRefreshDate, 60);
        loadItems(remainingSeconds);
        // Each emitted match list is passed to PaperRefreshConsumer with this presenter. With
        // Functions.ON_ERROR_MISSING, a stream error reaches RxJavaPlugins as
        // OnErrorNotImplementedException instead of being handled here.
        pageDisposable = matchesSource.subscribeOn(observablePair.firstObservable()).observeOn(observablePair.secondObservable())
                .subscribe(new PaperRefreshConsumer(CompetitionPagePresenter.this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Each disposable is checked for null and for already being disposed, so calling this
     * repeatedly, or before anything has subscribed, has no further effect.
     */
    public final void disposeSubscriptions() {
        if (matchDisposable != null && !matchDisposable.isDisposed()) {
            matchDisposable.dispose();
        }

        if (pageDisposable != null && !pageDisposable.isDisposed()) {
            pageDisposable.dispose();
        }
    }

    /**
     * Starts polling the page after the given delay in seconds; the subclass knows the page source.
     */
    public abstract void loadItems(int seconds);



}
