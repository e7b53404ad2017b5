package app.di.factory2;

import app.competition.formtables.FormTablesFragment;
import app.competition.formtables.FormTablesPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import java.util.Objects;

/**
 * Fills a FormTablesFragment with a new presenter, the shared screen fields and its
 * competition-specific loggers and adapter factory.
 */
public final class MatchListMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public MatchListMembersInjector(AppComponent component, FormTablesFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        FormTablesFragment instance = (FormTablesFragment) o;
        ActivityModule activityModule = component.dispatcherConfig;
        // The activity module is only null-checked; FormTablesPresenter is built without it.
        Objects.requireNonNull(activityModule);
        instance.presenter = new FormTablesPresenter();
        instance.adsRequest = component.adsRequestProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.adRequest = component.adRequestProvider.get();
        instance.clock = component.clockProvider2.get();
        // A new media controller is created on each injection, not taken from a provider.
        instance.mediaController = component.createMediaController();
        instance.newsProvider = component.newsProvider2.get();
        instance.appSettings = component.appSettingsProvider.get();
        instance.trackingQueue = component.createTrackingQueue();
        // The ads network is built from the configuration module on each call.
        instance.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        instance.session = component.sessionManager();
        instance.adFormat = component.adFormatProvider.get();
        instance.adFormat2 = component.adFormatProvider.get();
        instance.adFormat3 = component.adFormatProvider.get();
        // The events logger comes from the carousel source factory, not from a logger provider.
        instance.competitionAnalyticsLogger = component.cacheItemProvider.get();
        instance.adapterFactory = component.sponsorProvider.get();
        instance.eventsAnalyticsLogger = component.createCarouselSource();
    }
}
