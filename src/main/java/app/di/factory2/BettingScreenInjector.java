package app.di.factory2;

import app.analytics.fanout.PageListener;
import h.n.i.a2.betting.BettingPartnerRepository;
import app.basketball.odds.paper.BasketOddsFragment;
import app.basketball.odds.paper.BettingFormDelegate;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a BasketOddsFragment, building its presenter from the component's betting helper and page
 * listener.
 */
public final class BettingScreenInjector implements AndroidInjector<BasketOddsFragment> {
    public final AppComponent component;

    public BettingScreenInjector(AppComponent appComponent, BasketOddsFragment basketOddsFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(BasketOddsFragment basketOddsFragment) {
        BasketOddsFragment basketOddsFragment2 = basketOddsFragment;
        AppComponent appComponent = this.component;
        ActivityModule activityModule = appComponent.dispatcherConfig;
        // The helper is fetched before the checks so the presenter gets the same values that were
        // validated.
        BettingPartnerRepository createMediaController = appComponent.createMediaController();
        PageListener pageListener = this.component.adsRequestProvider.get();
        Objects.requireNonNull(activityModule);
        // Kotlin null checks; the labels are the presenter's parameter names and appear in the
        // message if one is null.
        Intrinsics.checkNotNullParameter(createMediaController, "bettingHelper");
        Intrinsics.checkNotNullParameter(pageListener, "analyticsLogger");
        basketOddsFragment2.presenter = new BettingFormDelegate(createMediaController, pageListener);
        // A second get(), so this logger is the same object as the presenter's only if the
        // provider is scoped.
        basketOddsFragment2.analyticsLogger = this.component.adsRequestProvider.get();
        basketOddsFragment2.analytics = this.component.analyticsProvider.get();
        basketOddsFragment2.adRequest = this.component.adRequestProvider.get();
        basketOddsFragment2.clock = this.component.clockProvider2.get();
        // Called again rather than reusing the earlier result, so it may be a different instance
        // from the presenter's helper.
        basketOddsFragment2.bettingHelper = this.component.createMediaController();
        basketOddsFragment2.news = this.component.newsProvider2.get();
        basketOddsFragment2.appSettings = this.component.appSettingsProvider.get();
        basketOddsFragment2.screenHelper = this.component.createScreenHelper();
        basketOddsFragment2.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        basketOddsFragment2.sessionManager = this.component.sessionManager();
        basketOddsFragment2.primaryAdFormat = this.component.adFormatProvider.get();
        // All three ad format fields come from one provider, so whether they share an instance
        // depends on its scope.
        basketOddsFragment2.secondaryAdFormat = this.component.adFormatProvider.get();
        basketOddsFragment2.tertiaryAdFormat = this.component.adFormatProvider.get();
        // analytics3 is filled by the same call as bettingHelper, so it holds the same type of
        // object.
        basketOddsFragment2.analytics3 = this.component.createMediaController();
        basketOddsFragment2.trackingReporter = this.component.groupSetProvider.get();
        basketOddsFragment2.matchContentMapper = this.component.apiProvider2.get();
    }
}
