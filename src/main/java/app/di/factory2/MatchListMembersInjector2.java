package app.di.factory2;

import app.ralnevex.RalneVexFragment;
import app.ralnevex.RalneVexPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects a RalneVexFragment with its presenter, the shared ad and analytics fields, and
 * the competition helpers.
 */
public final class MatchListMembersInjector2 implements AndroidInjector<RalneVexFragment> {
    public final AppComponent component;


    private void inject2(RalneVexFragment ralneVexFragment) {
        // The presenter and favoritesStore both read newsProvider2, each with its own get call.
        ralneVexFragment.presenter = new RalneVexPresenter(this.component.newsProvider2.get());
        ralneVexFragment.analytics = this.component.adsRequestProvider.get();
        ralneVexFragment.remoteConfig = this.component.analyticsProvider.get();
        ralneVexFragment.pageState = this.component.adRequestProvider.get();
        ralneVexFragment.adDisplayOptions = this.component.clockProvider2.get();
        ralneVexFragment.bettingConfig = this.component.createMediaController();
        ralneVexFragment.favoritesStore = this.component.newsProvider2.get();
        ralneVexFragment.eventLogger = this.component.appSettingsProvider.get();
        ralneVexFragment.trackingQueue = this.component.createAdsSettings();
        // The ads network provider is built again through the static configuration factory on each
        // injection.
        ralneVexFragment.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        ralneVexFragment.daznAvailability = this.component.sessionManager();
        // These three ad fields all come from adFormatProvider; whether they share an instance
        // depends on its scoping.
        ralneVexFragment.adVisibility = this.component.adFormatProvider.get();
        ralneVexFragment.adSlotChecker = this.component.adFormatProvider.get();
        ralneVexFragment.adSlotRules = this.component.adFormatProvider.get();
        // The competition add interactor is produced by a factory method on the component, so each
        // injection gets the value that call returns.
        ralneVexFragment.competitionAddInteractor = this.component.createCarouselSource();
        ralneVexFragment.ralneVexRequester = this.component.decoderProvider.get();
    }

    public MatchListMembersInjector2(AppComponent appComponent, RalneVexFragment ralneVexFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(RalneVexFragment ralneVexFragment) {
        inject2(ralneVexFragment);
    }
}
