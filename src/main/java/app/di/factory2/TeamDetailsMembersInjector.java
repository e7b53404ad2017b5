package app.di.factory2;

import android.content.Context;
import android.content.res.Resources;
import app.ads.AdNetworkResolver;
import app.ads.id.AdvertisingIdStore;
import app.ads2.AdvertisingState;
import app.api.basketball.BasketPredictorApi;
import app.basketball.content.mapper.ItemHolder;
import app.basketball.match.summary.rows.BasketMatchSummaryFragment;
import app.basketball.match.summary.rows.BasketPredictorPresenter;
import app.basketball.match.summary.rows.PredictorAdapterHolder;
import app.config3.ConfigHolder;
import app.datetime.DisplayMetrics2;
import app.explore.repo.basket.PredictorRequest;
import app.flag.stream.FlagSource;
import app.locale.LocaleProvider;
import app.modules.provider.ResponseConverter;
import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;
import app.settings.provider.theme.MatchTabsProvider;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import ads.mpu.adapter.AdsMpuDelegate;
import h.n.navigation.adapter.action.TitleDelegate;
import h.n.i.a2.betting.BettingPartnerRepository;
import predictor.adapter.PredictorMatchCardDelegate;
import predictor.adapter.PredictorPreMatchCardDelegate;

/**
 * Builds the basketball predictor presenter and the adapter holder for a
 * BasketMatchSummaryFragment, then fills its shared screen fields.
 */
public final class TeamDetailsMembersInjector implements dagger.android.AndroidInjector {

    public final AppComponent component;

    public TeamDetailsMembersInjector(AppComponent component, BasketMatchSummaryFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        BasketMatchSummaryFragment instance = (BasketMatchSummaryFragment) o;
        // The local names do not match the types they hold; go by the type and by the position in
        // the presenter constructor below.
        AdvertisingState session = component.adRequestProvider.get();
        ConfigHolder analytics = component.analyticsProvider.get();
        LocaleProvider clock = component.clockProvider2.get();
        AdvertisingIdStore sdkInit = component.feedProvider3.get();
        RxSubscriptionBridge schedulerProvider = component.schedulerProvider2.get();

        BasketPredictorApi matchSetProvider = component.matchSetProvider.get();
        ItemHolder itemHolder = new ItemHolder(matchSetProvider);
        // The predictor request wraps a new ItemHolder on the basket predictor API, so each
        // injection gets its own request chain.
        PredictorRequest predictorRequest = new PredictorRequest(itemHolder);

        MatchTabsProvider matchTabsProvider = component.personProvider.get();
        ResponseConverter responseConverter = new ResponseConverter();
        // This media controller goes only to the presenter; the fragment's own mediaController
        // field gets a separate create call further down.
        BettingPartnerRepository mediaController = component.createMediaController();

        // Resources are fetched twice: one goes straight to the presenter, the other is wrapped in
        // display metrics.
        Resources resources = component.resourcesProvider.get();
        Resources resources2 = component.resourcesProvider.get();
        DisplayMetrics2.DisplayMetricsImpl displayMetrics = new DisplayMetrics2.DisplayMetricsImpl(resources2);

        Context context = component.contextProvider.get();
        AdNetworkResolver adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        ErrorHandler appSettings = component.appSettingsProvider.get();

        // The fourteen arguments must stay in the BasketPredictorPresenter constructor order,
        // since several are passed under misleading local names.
        instance.presenter = new BasketPredictorPresenter(
            session, analytics, clock, sdkInit, schedulerProvider,
            predictorRequest, matchTabsProvider, responseConverter,
            mediaController, resources, displayMetrics, context,
            adsNetwork, appSettings
        );

        // These shared fields are fetched again and not reused from the locals above, so identity
        // with the presenter's copies depends on provider scoping.
        instance.adsRequest = component.adsRequestProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.adRequest = component.adRequestProvider.get();
        instance.clock = component.clockProvider2.get();
        instance.mediaController = component.createMediaController();
        instance.newsProvider = component.newsProvider2.get();
        instance.appSettings = component.appSettingsProvider.get();
        instance.trackingQueue = component.createTrackingQueue();
        
        instance.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        instance.session = component.sessionManager();
        instance.adFormat = component.adFormatProvider.get();
        instance.adFormat2 = component.adFormatProvider.get();
        instance.adFormat3 = component.adFormatProvider.get();

        instance.tooltipHelper = component.resourceProvider.get();
        instance.matchAnalyticsLogger = component.groupSetProvider.get();
        instance.matchContentConverter = component.apiProvider2.get();

        TitleDelegate titleDelegate = new TitleDelegate(component.httpClientProvider2.get());
        PredictorPreMatchCardDelegate preMatchDelegate = new PredictorPreMatchCardDelegate(component.refreshProvider.get());
        PredictorMatchCardDelegate matchDelegate = new PredictorMatchCardDelegate(component.networkProvider.get());
        FlagSource flagSource = component.flagSource();
        
        AdsMpuDelegate adsMpuDelegate = new AdsMpuDelegate(component.adsSupportProvider.get());

        // The adapter holder takes its five delegates in this fixed order; each delegate is newly
        // built per injection.
        instance.adapterFactory = new PredictorAdapterHolder(
            titleDelegate, preMatchDelegate, matchDelegate, flagSource, adsMpuDelegate
        );
    }
}
