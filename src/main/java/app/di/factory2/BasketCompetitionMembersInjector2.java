package app.di.factory2;

import ads.mpu.adapter.AdsMpuDelegate;
import basketball.team.competitions.CompetitionsPresenter;
import basketball.team.competitions.MpuDelegateHolder;
import basketball.team.competitions.RalneVexFragment;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects a RalneVexFragment with a favourites-backed presenter, the shared ad fields, and
 * its own request and MPU listener fields.
 */
public final class BasketCompetitionMembersInjector2 implements AndroidInjector<RalneVexFragment> {
    public final AppComponent component;

    public BasketCompetitionMembersInjector2(AppComponent component, RalneVexFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(RalneVexFragment instance) {
        AppComponent app = this.component;
        ActivityModule dispatcherConfig = app.dispatcherConfig;
        CompetitionFavorites basketCompetitionFavoriteHandler = app.bannerAdProvider.get();
        // The module and the handler are both fetched before these checks run, so a provider's
        // side effects happen even if a check then throws.
        Objects.requireNonNull(dispatcherConfig);
        Intrinsics.checkNotNullParameter(basketCompetitionFavoriteHandler, "basketCompetitionFavoriteHandler");
        instance.presenter = new CompetitionsPresenter(basketCompetitionFavoriteHandler);
        instance.analytics = this.component.adsRequestProvider.get();
        instance.remoteConfig = this.component.analyticsProvider.get();
        instance.pageState = this.component.adRequestProvider.get();
        instance.adDisplayOptions = this.component.clockProvider2.get();
        instance.bettingConfig = this.component.createMediaController();
        instance.favoritesStore = this.component.newsProvider2.get();
        instance.eventLogger = this.component.appSettingsProvider.get();
        instance.trackingQueue = this.component.getTrackingQueue();
        instance.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        instance.daznAvailability = this.component.sessionManager();
        instance.adVisibility = this.component.adFormatProvider.get();
        instance.adSlotChecker = this.component.adFormatProvider.get();
        instance.adSlotRules = this.component.adFormatProvider.get();
        instance.teamRequest = this.component.decoderProvider.get();
        // Built by a component method on every call rather than taken from a provider.
        instance.matchesRequest = this.component.createCarouselSource();
        // Each fragment gets its own MpuDelegateHolder that wraps a new AdsMpuDelegate.
        instance.listener = new MpuDelegateHolder(new AdsMpuDelegate(this.component.adsSupportProvider.get()));
    }
}
