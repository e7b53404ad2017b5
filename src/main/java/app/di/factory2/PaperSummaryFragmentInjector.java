/*
 * For each PaperSummaryFragment, builds the presenter and the summary delegate bundle it needs,
 * then assigns them along with the fragment's other fields. inject first creates predictor request
 * objects from matchPredictorApiProvider and preferenceStoreProvider and wraps them into
 * PaperSummaryPresenter. ScreenFieldsInjector then fills the shared ad fields, and the remaining
 * fields are set from providers. Last comes MatchSummaryDependencies, built from row delegates
 * that share one TextFormatter. No state is kept between calls except the AppComponent.
 */
package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.google.common.collect.ImmutableSet;

import app.di.AppComponent;
import app.analytics.fanout.PageListener;
import predictor.api.MatchPredictorApi;
import h.n.navigation.NavigationExtensionsKt;
import ads.mpu.adapter.AdsMpuDelegate;
import app.betting.script.ScriptResources;
import app.feedback.provider.PredictorMatchFactory;
import app.feedback.provider.PredictorPreMatchFactory;
import app.feedback.provider.PredictorProgressHelper;
import app.feedback.provider.PredictorWebViewFactory;
import app.match.paper.content.MatchInfoConverter;
import app.presentation.titlerow.click.TitleRowFactory;
import app.settings.di.TextFormatter;
import betting.script.DefaultBettingScriptProvider;
import h.n.navigation.adapter.action.TitleDelegate;
import predictor.adapter.PredictorE2Delegate;
import predictor.adapter.PredictorMatchDelegate;
import predictor.adapter.PredictorPreMatchDelegate;
import app.preferences.PreferenceStore;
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
public final class PaperSummaryFragmentInjector implements AndroidInjector {
    /**
     * The only stored state; each inject draws from its providers.
     */
    public final AppComponent appComponent;

    

    public PaperSummaryFragmentInjector(AppComponent component, PaperSummaryFragment fragment) { this.appComponent = component; }



    /**
     * Throws ClassCastException if given anything other than a PaperSummaryFragment.
     */
    @Override public void inject(Object o) {
        // The cast comes before any provider call, so a wrong type leaves the fragment untouched
        // and pulls no providers.
        PaperSummaryFragment fragment = (PaperSummaryFragment) o;
        // A new AppSchedulers is created for each injection rather than taken from the component.
        AppSchedulers appSchedulers = new AppSchedulers();
        // advertisingState goes to the presenter; a second adRequestProvider value is taken for
        // the summary provider below.
        AdvertisingState advertisingState = appComponent.adRequestProvider.get();
        PageListener pageListener = appComponent.pageListenerProvider.get();
        // The predictor API reaches the presenter through two wrappers: ServiceHolder on the next
        // line, then PredictorContentRequest together with the storage adapter.
        MatchPredictorApi matchPredictorApi = appComponent.matchPredictorApiProvider.get();
        ServiceHolder serviceHolder = new ServiceHolder(matchPredictorApi);
        // The preference store is wrapped in DataStorageAdapter, which becomes the second argument
        // of PredictorContentRequest.
        PreferenceStore preferenceStore = appComponent.preferenceStoreProvider.get();
        DataStorageAdapter dataStorageAdapter = new DataStorageAdapter(preferenceStore);
        // Built from the service holder first and the storage adapter second; the summary provider
        // below repeats this construction with its own provider values.
        PredictorContentRequest contentRequest = new PredictorContentRequest(serviceHolder, dataStorageAdapter);
        // A plain new instance with no dependencies, passed to the presenter as its fifth
        // argument.
        DefaultPredictorCardFactory cardFactory = new DefaultPredictorCardFactory();
        // The summary provider gets its own PredictorContentRequest, ServiceHolder and
        // DataStorageAdapter, built from fresh provider calls, so it does not share the instances
        // passed to the presenter above.
        PredictorSummaryProvider predictorSummaryProvider = new PredictorSummaryProvider(
            new PredictorContentRequest(new ServiceHolder(appComponent.matchPredictorApiProvider.get()), new DataStorageAdapter(appComponent.preferenceStoreProvider.get())),
            appComponent.clockProvider2.get(),
            appComponent.adRequestProvider.get(),
            appComponent.paperMatchConverterProvider.get()
        );
        // errorReporterProvider's value is the presenter's seventh and last argument.
        ErrorHandler errorHandler = appComponent.errorReporterProvider.get();
        // The presenter receives the locals built above, so it shares contentRequest and
        // pageListener with nothing else set here.
        fragment.presenter = new PaperSummaryPresenter(appSchedulers, advertisingState, pageListener, contentRequest, cardFactory, predictorSummaryProvider, errorHandler);
        // Runs after the presenter is assigned and before the remaining fields.
        ScreenFieldsInjector.injectBaseAdsFragment(appComponent, fragment);
        // betLinkProvider, bettingController and eventTracker each take one fresh get(), from
        // bettingPartnersProvider, matchLoggerProvider and eventTrackerProvider respectively.
        fragment.betLinkProvider = appComponent.bettingPartnersProvider.get();
        fragment.bettingController = appComponent.matchLoggerProvider.get();
        fragment.eventTracker = appComponent.eventTrackerProvider.get();
        fragment.matchContentMapper = new MatchInfoConverter();
        fragment.alnevelAdStatus = appComponent.appPreferencesProvider.get();
        fragment.tooltipFactory = appComponent.tooltipFactoryProvider.get();
        // One TextFormatter instance is resolved and handed to TitleRowFactory,
        // PredictorPreMatchFactory and PredictorMatchFactory below. The bundle's arguments are, in
        // order: three row delegates, the PredictorE2Delegate, the MPU delegate, an empty
        // ImmutableSet, the flag source, the resolved video delegate and the config initializer.
        TextFormatter textFormatter = appComponent.textFormatterProvider.get();
        // The video delegate set is resolved from EmptySet.INSTANCE together with a default factory;
        // requireNonNull makes a null result fail here with the Dagger message instead of later
        // inside the fragment.
        MatchSummaryDependencies dependencies = new MatchSummaryDependencies(
            new TitleDelegate(new TitleRowFactory(textFormatter)),
            new PredictorPreMatchDelegate(new PredictorPreMatchFactory(textFormatter)),
            new PredictorMatchDelegate(new PredictorMatchFactory(textFormatter, new PredictorProgressHelper())),
            new PredictorE2Delegate(new PredictorWebViewFactory(new DefaultBettingScriptProvider(new ScriptResources(appComponent.resourcesProvider.get())))),
            new AdsMpuDelegate(appComponent.adsSupportProvider.get()),
            ImmutableSet.of(),
            appComponent.flagSourceProvider.get(),
            Objects.requireNonNull(
                NavigationExtensionsKt.resolveSingle(
                    new DefaultMatchSummaryVideoDelegateFactory(),
                    ImmutableSet.copyOf(kotlin.collections.EmptySet.INSTANCE)
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            ),
            appComponent.configInitializerProvider.get()
        );
        // Assigned last, so summaryFactory is set only after every provider above has returned and
        // the video delegate check has passed; a failure earlier leaves it unassigned while fields
        // set before it remain.
        fragment.summaryFactory = dependencies;
    }
}
