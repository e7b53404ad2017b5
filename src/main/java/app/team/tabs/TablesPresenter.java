/*
 * Loads the tables of one area for the tables screen and pushes the resulting rows to its view.
 * The fragment first sets areaKey and the football or basketball flag. loadTables then configures
 * the matching request with locale and area, maps its result through FootballTableRowsMapper or
 * BasketTableRowsMapper, and subscribes. Results go to TablesRowsConsumer and failures to
 * ErrorConsumer, and both touch the view only while it is attached. resume starts a load and pause
 * disposes the stored subscription. The mappers call addAdvertisement back to put an optional
 * banner row at the top of the list.
 */
package app.team.tabs;

import app.rx.RetryExtensionsKt;
import app.ads.placement.BannerDisplayVerifier;
import app.ads.placement.BannerRowFactory;
import app.ads.placement2.AdPlacement;
import app.di.component.AppSettings;
import app.locale.LocaleProvider;
import app.explore.repo.basket.BasketTableRequest;
import app.content.request.TableContentRequest;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.matchdetail.nav.ViewMarker;
import app.api.reactive.ObservablePair;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class TablesPresenter extends BasePresenter<TablesView> {

    public final ObservablePair contentRepository;
    public final AppSettings configuration;
    public final LocaleProvider localeProvider;
    public final TableContentRequest tablesUseCase;
    public final BasketTableRequest basketTablesUseCase;
    /**
     * This holds the subscription of the latest load, which pause disposes.
     */
    public Disposable disposable;
    public final BannerDisplayVerifier adsManager;
    public final BannerRowFactory adRequestFactory;
    /**
     * These three fields stay at their defaults until TablesFragment fills them in
     * onActivityCreated.
     */
    public boolean football;
    public boolean basketball;
    public String areaKey;

    public TablesPresenter(final ObservablePair contentRepository,
            final AppSettings configuration, final LocaleProvider localeProvider,
            final TableContentRequest tablesUseCase,
            final BasketTableRequest basketTablesUseCase,
            final BannerDisplayVerifier adsManager, final BannerRowFactory adRequestFactory) {

        this.contentRepository = contentRepository;
        this.configuration = configuration;
        this.localeProvider = localeProvider;
        this.tablesUseCase = tablesUseCase;
        this.basketTablesUseCase = basketTablesUseCase;
        this.adsManager = adsManager;
        this.adRequestFactory = adRequestFactory;
    }

    public void loadTables() {

        Observable<List<ViewMarker>> tablesRequest = null;
        // Football wins when both flags are set. With neither flag set, nothing is requested, and
        // the previous disposable is kept.
        if (football) {
            // The language, country and area are written onto the shared request object before
            // execute, so they must be set on every call.
            tablesUseCase.language = localeProvider.getLanguage();
            tablesUseCase.country = localeProvider.getCountry2();
            tablesUseCase.areaKey = areaKey;
            tablesRequest = tablesUseCase.execute().map(new FootballTableRowsMapper(this));

        } else if (basketball) {
            basketTablesUseCase.language = localeProvider.getLanguage();
            basketTablesUseCase.country = localeProvider.getCountry2();
            basketTablesUseCase.areaKey = areaKey;
            tablesRequest = basketTablesUseCase.execute().map(new BasketTableRowsMapper(this));
        }

        // The request is wrapped with withTimeout(3, 5, ...). The request runs on the scheduler
        // from firstObservable, and results are delivered on secondObservable. Each call stores
        // its new subscription in place of the previous one, so pause disposes the last one only.
        if (tablesRequest != null) {
            disposable = RetryExtensionsKt.withTimeout(3, 5, tablesRequest).subscribeOn(contentRepository.firstObservable())
                    .observeOn(contentRepository.secondObservable())
                    .subscribe(new TablesRowsConsumer(this), new ErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * This adds at most one banner row to the given list and returns that same list. The mappers
     * call it before adding any table rows, so the banner lands first.
     */
    public final List<ViewMarker> addAdvertisement(List<ViewMarker> displayables) {
        AdPlacement adType = AdPlacement.TABLES;
        if (adsManager.canDisplay(adType)) {
            // The placement is tagged with the simple class name "TablesFragment", not with the
            // calling screen.
            String screenName = TablesFragment.class.getSimpleName();
            app.ads.placement.AdPlacement placement = new app.ads.placement.AdPlacement(adType, screenName, null, null);
            displayables.add(adRequestFactory.createPlacementBannerRow(placement));
        }
        return displayables;
    }

    @Override
    public void resume() {
        // Loading needs an attached view, because the result consumers report to it.
        if (hasView()) {
            loadTables();
        }
    }

    @Override
    public void pause() {
        // This does nothing if no load has run or the last one has already ended or been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
