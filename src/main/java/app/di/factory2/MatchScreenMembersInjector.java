package app.di.factory2;

import h.n.navigation.adapter.action.TitleDelegate;
import ads.mpu.adapter.AdsMpuDelegate;
import app.football.stats.DelegateAdapterBundle;
import app.football.stats.StatsFragment;
import app.football.stats.StatsPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Builds every injected field of a StatsFragment from the shared AppComponent; it keeps no
 * per-fragment state, so one instance may inject any StatsFragment.
 */
public final class MatchScreenMembersInjector implements AndroidInjector<StatsFragment> {
    public final AppComponent component;


    /**
     * Fields are assigned one by one in a fixed order, and each provider or factory call runs
     * here, once per inject call.
     */
    private void inject2(StatsFragment statsFragment) {
        // The presenter is built directly rather than taken from a provider, so each injection
        // gets a new StatsPresenter over the current context and router values.
        statsFragment.presenter = new StatsPresenter(this.component.contextProvider.get(), this.component.routerProvider.get());
        statsFragment.analytics = this.component.adsRequestProvider.get();
        statsFragment.remoteConfig = this.component.analyticsProvider.get();
        statsFragment.pageState = this.component.adRequestProvider.get();
        statsFragment.adDisplayOptions = this.component.clockProvider2.get();
        statsFragment.bettingConfig = this.component.createMediaController();
        statsFragment.favoritesStore = this.component.newsProvider2.get();
        statsFragment.eventLogger = this.component.appSettingsProvider.get();
        statsFragment.trackingQueue = this.component.createAdsSettings();
        // The ads network provider comes from a static factory method over the component's ads
        // configuration module, not from a Provider field, so it is produced again on every
        // injection.
        statsFragment.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        statsFragment.daznAvailability = this.component.sessionManager();
        statsFragment.adVisibility = this.component.adFormatProvider.get();
        // The same adFormatProvider feeds three fields; whether they share one instance depends on
        // that provider's scoping.
        statsFragment.adSlotChecker = this.component.adFormatProvider.get();
        statsFragment.adSlotRules = this.component.adFormatProvider.get();
        statsFragment.groupSet = this.component.groupSetProvider.get();
        statsFragment.chipProvider = this.component.chipProvider2.get();
        // The adapter bundle joins three delegates in this argument order: the render row, the
        // title delegate over the HTTP client, and the MPU ad delegate.
        statsFragment.adapterBundle = new DelegateAdapterBundle(AppComponent.computeRenderEngineRow2(this.component), new TitleDelegate(this.component.httpClientProvider2.get()), new AdsMpuDelegate(this.component.adsSupportProvider.get()));
    }

    public MatchScreenMembersInjector(AppComponent appComponent, StatsFragment statsFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(StatsFragment statsFragment) {
        inject2(statsFragment);
    }
}
