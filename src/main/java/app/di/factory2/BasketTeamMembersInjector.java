package app.di.factory2;

import adapter.delegate.section.SectionDelegate;
import app.player.career.domestic.DomesticLeagueFragment;
import app.player.career.domestic.DomesticLeaguePresenter;
import app.player.career.domestic.DomesticTitleHolder;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import java.util.Objects;
import dagger.android.AndroidInjector;
import navigation.holder.FragmentFactoryHolder;

/**
 * Injects a DomesticLeagueFragment with a new presenter, the shared ad and analytics fields, and
 * section and navigation helpers.
 */
public final class BasketTeamMembersInjector implements AndroidInjector<DomesticLeagueFragment> {
    public final AppComponent component;


    private void inject2(DomesticLeagueFragment domesticLeagueFragment) {
        // Fails fast on a null dispatcher config before any field is set; the same config is used
        // again for the fragment factory helper below.
        Objects.requireNonNull(this.component.dispatcherConfig);
        domesticLeagueFragment.presenter = new DomesticLeaguePresenter();
        domesticLeagueFragment.analytics = this.component.adsRequestProvider.get();
        domesticLeagueFragment.remoteConfig = this.component.analyticsProvider.get();
        domesticLeagueFragment.pageState = this.component.adRequestProvider.get();
        domesticLeagueFragment.adDisplayOptions = this.component.clockProvider2.get();
        domesticLeagueFragment.bettingConfig = this.component.createMediaController();
        domesticLeagueFragment.favoritesStore = this.component.newsProvider2.get();
        domesticLeagueFragment.eventLogger = this.component.appSettingsProvider.get();
        domesticLeagueFragment.trackingQueue = this.component.createAdsSettings();
        // The ads network provider is rebuilt through the static configuration factory on every
        // injection.
        domesticLeagueFragment.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        domesticLeagueFragment.daznAvailability = this.component.sessionManager();
        // All three ad fields read adFormatProvider; instance sharing depends on its scoping.
        domesticLeagueFragment.adVisibility = this.component.adFormatProvider.get();
        domesticLeagueFragment.adSlotChecker = this.component.adFormatProvider.get();
        domesticLeagueFragment.adSlotRules = this.component.adFormatProvider.get();
        domesticLeagueFragment.analytics8 = this.component.adSlotProvider.get();
        // The presenter factory nests a new SectionDelegate over the preferences value inside a
        // new DomesticTitleHolder.
        domesticLeagueFragment.presenterFactory = new DomesticTitleHolder(new SectionDelegate(this.component.preferencesProvider2.get()));
        // The dependencies field is filled from the component's static image loader method; the
        // imageLoader field below holds a FragmentFactoryHolder instead.
        domesticLeagueFragment.dependencies = AppComponent.createImageLoader(this.component);
        domesticLeagueFragment.imageLoader = new FragmentFactoryHolder(HelperFactory.provideHelper(this.component.dispatcherConfig));
    }

    public BasketTeamMembersInjector(AppComponent appComponent, DomesticLeagueFragment domesticLeagueFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(DomesticLeagueFragment domesticLeagueFragment) {
        inject2(domesticLeagueFragment);
    }
}
