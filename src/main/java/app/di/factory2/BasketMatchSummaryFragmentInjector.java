/*
 * Dagger members injector that assembles a BasketMatchSummaryFragment in three stages. First it
 * gathers the presenter inputs, mostly from AppComponent providers but with a locally built
 * predictor request chain, match tabs provider and display metrics. Next it calls
 * ScreenFieldsInjector for the shared ad fields and sets the tooltip helper, match logger and
 * match mapper. Last it builds one text formatter, hands it to three row delegates, and combines
 * those with the flag source and an MPU delegate into the adapter holder.
 */
package app.di.factory2;

import android.content.Context;
import android.content.res.Resources;
import app.ads.AdNetworkResolver;
import app.ads.id.AdvertisingIdStore;
import app.ads2.AdvertisingState;
import app.api.basketball.BasketPredictorApi;
import app.basketball.content.mapper.ItemHolder;
import app.basketball.odds.MatchToEventMapper;
import app.basketball.match.summary.rows.BasketMatchSummaryFragment;
import app.basketball.match.summary.rows.BasketPredictorPresenter;
import app.basketball.match.summary.rows.PredictorAdapterHolder;
import app.config3.ConfigHolder;
import app.datetime.DisplayMetrics;
import app.di.AppComponent;
import app.di.component.AppSettings;
import app.explore.repo.basket.PredictorRequest;
import app.flag.stream.FlagSource;
import app.locale.LocaleProvider;
import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;
import app.settings.provider.theme.MatchTabsProvider;
import app.settings.di.LocalizedTextFormatter;
import app.presentation.titlerow.click.TitleRowFactory;
import app.feedback.factory.MpuRowFactory;
import app.feedback.provider.PredictorPreMatchAltFactory;
import app.feedback.provider.PredictorProgressHelper;
import app.feedback.provider.PredictorVoteFactory;
import ads.mpu.adapter.AdsMpuDelegate;
import h.n.navigation.adapter.action.TitleDelegate;
import h.n.i.a2.betting.BettingPartnerSource;
import predictor.adapter.PredictorMatchCardDelegate;
import predictor.adapter.PredictorPreMatchCardDelegate;

/**
 * Builds the basketball predictor presenter and the adapter holder for a
 * BasketMatchSummaryFragment, then fills its shared screen fields.
 */
public final class BasketMatchSummaryFragmentInjector implements dagger.android.AndroidInjector {

    /**
     * Every provider lookup goes through this component inside inject, so each runs once per
     * injection.
     */
    public final AppComponent component;

    public BasketMatchSummaryFragmentInjector(AppComponent component, BasketMatchSummaryFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // The cast throws ClassCastException for any other object; every later write targets this
        // fragment.
        BasketMatchSummaryFragment instance = (BasketMatchSummaryFragment) o;
        AdvertisingState advertisingState = component.adRequestProvider.get();
        ConfigHolder configHolder = component.configHolderProvider.get();
        // The locale input comes from clockProvider2, the same component provider the tables
        // injector hands to its presenter.
        LocaleProvider localeProvider = component.clockProvider2.get();
        AdvertisingIdStore advertisingIdStore = component.advertisingIdStoreProvider.get();
        RxSubscriptionBridge subscriptionBridge = component.subscriptionBridgeProvider.get();

        // The API client provider is asked on each injection, and create builds the
        // BasketPredictorApi service that the ItemHolder wraps.
        BasketPredictorApi basketPredictorApi = component.apiClientProvider.get().create(BasketPredictorApi.class);
        ItemHolder itemHolder = new ItemHolder(basketPredictorApi);
        // The predictor request wraps a new ItemHolder on the basket predictor API, so each
        // injection gets its own request chain.
        PredictorRequest predictorRequest = new PredictorRequest(itemHolder);

        // Built directly as the nested Impl, not resolved from the component.
        MatchTabsProvider matchTabsProvider = new MatchTabsProvider.MatchTabsProviderImpl();
        AppSettings appSettings = component.appSettingsProvider.get();
        BettingPartnerSource bettingPartners = component.bettingPartnersProvider.get();

        // Resources are fetched twice: one goes straight to the presenter, the other is wrapped in
        // display metrics.
        Resources resources = component.resourcesProvider.get();
        Resources resources2 = component.resourcesProvider.get();
        // Only the second Resources object feeds DisplayMetricsImpl, the same wrapping
        // DisplayMetricsImpl_Factory performs.
        DisplayMetrics.DisplayMetricsImpl displayMetrics = new DisplayMetrics.DisplayMetricsImpl(resources2);

        Context context = component.contextProvider.get();
        AdNetworkResolver adNetworkResolver = component.adNetworkResolverProvider.get();
        ErrorHandler errorHandler = component.errorReporterProvider.get();

        // The fourteen arguments must stay in the BasketPredictorPresenter constructor order.
        instance.presenter = new BasketPredictorPresenter(
            advertisingState, configHolder, localeProvider, advertisingIdStore, subscriptionBridge,
            predictorRequest, matchTabsProvider, appSettings,
            bettingPartners, resources, displayMetrics, context,
            adNetworkResolver, errorHandler
        );

        ScreenFieldsInjector.injectBaseAdsFragment(component, instance);

        // The tooltip helper is the component's app preferences object, resolved at injection
        // time.
        instance.tooltipHelper = component.appPreferencesProvider.get();
        instance.matchAnalyticsLogger = component.matchLoggerProvider.get();
        instance.matchContentConverter = new MatchToEventMapper();

        // One formatter, built on its own app settings lookup separate from the presenter's, is
        // shared by all three text-producing row factories below.
        LocalizedTextFormatter textFormatter = new LocalizedTextFormatter(component.appSettingsProvider.get());
        TitleDelegate titleDelegate = new TitleDelegate(new TitleRowFactory(textFormatter));
        PredictorPreMatchCardDelegate preMatchDelegate = new PredictorPreMatchCardDelegate(new PredictorPreMatchAltFactory(textFormatter));
        // Besides the formatter, the vote factory also gets a new PredictorProgressHelper.
        PredictorMatchCardDelegate matchDelegate = new PredictorMatchCardDelegate(new PredictorVoteFactory(textFormatter, new PredictorProgressHelper()));
        // The only adapter-holder input taken from the component; the other four are built in this
        // method.
        FlagSource flagSource = component.flagSourceProvider.get();

        // Unlike the three delegates above, the MPU row factory takes no formatter.
        AdsMpuDelegate adsMpuDelegate = new AdsMpuDelegate(new MpuRowFactory());

        // The adapter holder takes its five delegates in this fixed order; each delegate is newly
        // built per injection.
        instance.adapterFactory = new PredictorAdapterHolder(
            titleDelegate, preMatchDelegate, matchDelegate, flagSource, adsMpuDelegate
        );
    }
}
