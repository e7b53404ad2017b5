package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.google.common.collect.ImmutableSet;

import app.analytics.fanout.PageListener;
import predictor.api.MatchPredictorApi;
import h.n.navigation.NavigationExtensionsKt;
import app.ads.placement.BannerRowFactory;
import app.common.delegate.betting.BettingOffersDelegateFactory;
import app.common.delegate.betting.BookmakerDelegateFactory;
import app.common.delegate.betting.OddsDelegateFactory;
import app.common.delegate.shared.SharedContentDelegateFactory;
import app.preferences.PreferenceStore;
import app.config.SummaryConfigFactory;
import app.match.predictor.PredictorSummaryProvider;
import app.content.request.PredictorContentRequest;
import app.ads2.AdvertisingState;
import app.storage2.DataStorageAdapter;
import app.data.service.ServiceHolder;
import app.matchsummary.predictor.DefaultMatchSummaryVideoDelegateFactory;
import app.matchsummary.predictor.MatchSummaryDependencies;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.PaperSummaryPresenter;
import app.match.summary.predictor.DefaultPredictorCardFactory;
import app.scheduler.AppSchedulers;
import app.setup.ErrorHandler;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a fresh object graph for each PaperSummaryFragment and assigns it straight into the
 * fragment's fields; the fragment passed to the constructor is not kept.
 */
public final class SummaryScreenInjector implements AndroidInjector {
    public final AppComponent appComponent;

    

    public SummaryScreenInjector(AppComponent component, PaperSummaryFragment fragment) { this.appComponent = component; }



    /**
     * Throws ClassCastException if given anything other than a PaperSummaryFragment.
     */
    @Override public void inject(Object o) {
        PaperSummaryFragment fragment = (PaperSummaryFragment) o;
        // A new AppSchedulers is created for each injection rather than taken from the component.
        AppSchedulers settings = new AppSchedulers();
        AdvertisingState advertisingState = appComponent.advertisingStateProvider.get();
        PageListener pageListener = appComponent.pageListenerProvider.get();
        MatchPredictorApi matchPredictorApi = appComponent.matchPredictorApiProvider.get();
        ServiceHolder serviceHolder = new ServiceHolder(matchPredictorApi);
        PreferenceStore preferenceStore = appComponent.preferenceStoreProvider.get();
        DataStorageAdapter dataStorageAdapter = new DataStorageAdapter(preferenceStore);
        PredictorContentRequest contentRequest = new PredictorContentRequest(serviceHolder, dataStorageAdapter);
        DefaultPredictorCardFactory cardFactory = new DefaultPredictorCardFactory();
        // The summary provider gets its own PredictorContentRequest, ServiceHolder and
        // DataStorageAdapter, built from fresh provider calls, so it does not share the instances
        // passed to the presenter above.
        PredictorSummaryProvider d = new PredictorSummaryProvider(
            new PredictorContentRequest(new ServiceHolder(appComponent.matchPredictorApiProvider.get()), new DataStorageAdapter(appComponent.preferenceStoreProvider.get())),
            appComponent.localeProviderProvider.get(),
            appComponent.advertisingStateProvider.get(),
            appComponent.paperMatchConverterProvider.get()
        );
        ErrorHandler errorHandler = appComponent.errorHandlerProvider.get();
        // The presenter receives the locals built above, so it shares contentRequest and
        // pageListener with nothing else set here; fragment.pageListener below comes from a
        // separate provider call.
        fragment.presenter = new PaperSummaryPresenter(settings, advertisingState, pageListener, contentRequest, cardFactory, d, errorHandler);
        fragment.pageListener = appComponent.pageListenerProvider.get();
        fragment.analyticsLogger = appComponent.analyticsLoggerProvider.get();
        fragment.advertisingState = appComponent.advertisingStateProvider.get();
        fragment.localeProvider = appComponent.localeProviderProvider.get();
        fragment.adsTargeting = appComponent.createAdsTargeting();
        fragment.dataManager = appComponent.dataManagerProvider.get();
        fragment.errorHandler = appComponent.errorHandlerProvider.get();
        fragment.bettingHelper = appComponent.createBettingHelper();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(appComponent.gmaAdsConfigurationModule);
        fragment.adsProvidersManager = appComponent.createAdsProvidersManager();
        // Three fields are filled from the same provider, each with its own get() call.
        fragment.appSettings = appComponent.appConfigurationProvider.get();
        fragment.appConfig = appComponent.appConfigurationProvider.get();
        fragment.appState = appComponent.appConfigurationProvider.get();
        fragment.summaryAdsTargeting = appComponent.createAdsTargeting();
        fragment.matchSummaryService = appComponent.matchSummaryServiceProvider.get();
        fragment.summaryConfig = SummaryConfigFactory.provideSummaryConfig(appComponent.appModule);
        fragment.favoritesHelper = appComponent.createFavoritesHelper();
        fragment.matchAnalyticsLogger = appComponent.matchAnalyticsLoggerProvider.get();
        fragment.matchEventsTracker = appComponent.matchEventsTrackerProvider.get();
        // The video delegate set is resolved from EmptySet.INSTANCE together with a default factory;
        // requireNonNull makes a null result fail here with the Dagger message instead of later
        // inside the fragment.
        MatchSummaryDependencies dependencies = new MatchSummaryDependencies(
            new SharedContentDelegateFactory(appComponent.sharedContentRepositoryProvider.get()),
            new OddsDelegateFactory(appComponent.oddsRepositoryProvider.get()),
            new BettingOffersDelegateFactory(appComponent.bettingOffersRepositoryProvider.get()),
            new BookmakerDelegateFactory(appComponent.bookmakerRepositoryProvider.get()),
            new BannerRowFactory(appComponent.bannerRepositoryProvider.get()),
            ImmutableSet.of(),
            appComponent.createViewMarker(),
            Objects.requireNonNull(
                NavigationExtensionsKt.resolveSingle(
                    new DefaultMatchSummaryVideoDelegateFactory(),
                    ImmutableSet.copyOf(kotlin.collections.EmptySet.INSTANCE)
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            ),
            appComponent.configInitializerProvider.get()
        );
        fragment.summaryDependencies = dependencies;
    }
}
