package app.di.factory2;

import player.title.adapter.PlayerTitleDelegate;
import app.sport.livescore.navigation.competition.CompetitionNavigator;
import h.n.i.b2.d.n.d.competition.BasketCompetitionAdapterHolder;
import h.n.i.b2.d.n.d.competition.DomesticLeagueFragment;
import h.n.i.b2.d.n.d.competition.DomesticLeaguePresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects the domestic league screen; the three request fields each get their own
 * adFormatProvider.get() call.
 */
public final class AdsFragmentMembersInjector2 implements AndroidInjector<DomesticLeagueFragment> {
    public final AppComponent component;

    public AdsFragmentMembersInjector2(AppComponent component, DomesticLeagueFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(DomesticLeagueFragment screen) {
        screen.presenter = new DomesticLeaguePresenter(component.contextProvider.get());
        screen.adsRequest = component.adsRequestProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.adRequest = component.adRequestProvider.get();
        screen.clock = component.clockProvider2.get();
        // Here the media controller is stored, unlike the splash injectors, which discard it.
        screen.mediaController = component.createMediaController();
        screen.favoriteStore = component.newsProvider2.get();
        screen.appSettings = component.appSettingsProvider.get();
        screen.adFormat = component.contentProvider();
        screen.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        screen.sessionManager = component.sessionManager();
        // Three separate get() calls can yield distinct instances unless the provider is scoped.
        screen.request = component.adFormatProvider.get();
        screen.ratingRequest = component.adFormatProvider.get();
        screen.matchesAdRequest = component.adFormatProvider.get();
        screen.statRequest = component.adSlotProvider.get();
        // The adapter holder wraps a new title delegate per injection.
        screen.adapterFactory = new BasketCompetitionAdapterHolder(new PlayerTitleDelegate(component.playerTitleSourceProvider.get()));
        screen.teamNavigator = AppComponent.createImageLoader(component);
        // The navigator is built from the dispatcher config each time, not shared.
        screen.competitionNavigator = new CompetitionNavigator(DispatcherConfigModuleFactory.provide(component.dispatcherConfig));
    }
}
