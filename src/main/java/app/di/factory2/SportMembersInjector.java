package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import ui.headtohead.paper.HeadToHeadPresenter;
import ui.headtohead.paper.PaperHeadToHeadFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a PaperHeadToHeadFragment; unlike the other injectors shown, it does no module null check
 * before building the presenter.
 */
public final class SportMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public SportMembersInjector(AppComponent component, PaperHeadToHeadFragment paperHeadToHeadFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // Throws ClassCastException for any other target type.
        PaperHeadToHeadFragment paperHeadToHeadFragment = (PaperHeadToHeadFragment) target;
        paperHeadToHeadFragment.presenter = new HeadToHeadPresenter(this.component.routerProvider.get());
        paperHeadToHeadFragment.adsRequest = this.component.adsRequestProvider.get();
        paperHeadToHeadFragment.analytics = this.component.analyticsProvider.get();
        paperHeadToHeadFragment.adRequest = this.component.adRequestProvider.get();
        paperHeadToHeadFragment.clock = this.component.clockProvider.get();
        paperHeadToHeadFragment.mediaController = this.component.createMediaController();
        paperHeadToHeadFragment.favoriteTeamsStore = this.component.newsProvider.get();
        paperHeadToHeadFragment.appSettings = this.component.appSettingsProvider.get();
        paperHeadToHeadFragment.adsNetwork = this.component.createAdsNetwork();
        paperHeadToHeadFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
                .providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        paperHeadToHeadFragment.sessionManager = this.component.sessionManager();
        // Each ad format slot calls the provider separately, so the three slots can hold different
        // instances.
        paperHeadToHeadFragment.primaryAdFormat = this.component.adFormatProvider.get();
        paperHeadToHeadFragment.secondaryAdFormat = this.component.adFormatProvider.get();
        paperHeadToHeadFragment.tertiaryAdFormat = this.component.adFormatProvider.get();
        paperHeadToHeadFragment.groupSet = this.component.groupSetProvider.get();
        paperHeadToHeadFragment.chip = this.component.chipProvider.get();
    }
}
