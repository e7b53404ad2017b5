package app.di.factory2;

import commentary.CommentaryFragment;
import commentary.CommentaryPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

/**
 * Fills a CommentaryFragment with a router-backed presenter, the shared screen fields and its
 * content mapping dependencies.
 */
public final class ConfigMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ConfigMembersInjector(AppComponent component, CommentaryFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        CommentaryFragment instance = (CommentaryFragment) o;
        // The presenter gets the router at injection time, so a later change to the router
        // provider does not reach this presenter.
        instance.presenter = new CommentaryPresenter(component.routerProvider.get());
        instance.adsRequest = component.adsRequestProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.adRequest = component.adRequestProvider.get();
        instance.clock = component.clockProvider2.get();
        instance.mediaController = component.createMediaController();
        instance.newsProvider = component.newsProvider2.get();
        instance.appSettings = component.appSettingsProvider.get();
        // A new tracking queue is created per injection, not shared through a provider.
        instance.trackingQueue = component.createTrackingQueue();
        instance.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        instance.session = component.sessionManager();
        instance.adFormat = component.adFormatProvider.get();
        // Three separate get calls fill the ad format fields; they are the same object only if the
        // provider is scoped.
        instance.adFormat2 = component.adFormatProvider.get();
        instance.adFormat3 = component.adFormatProvider.get();
        // The analytics tracker and content mapper come from the same providers that
        // DetailMembersInjector uses for its analytics and mapper fields.
        instance.analyticsTracker = component.groupSetProvider.get();
        instance.contentMapper = component.chipProvider2.get();
    }
}
