package app.di.factory2;

import app.match.tabs.table.TableGroupHolder;
import app.match.tabs.table.TablesFragment;
import app.match.tabs.table.TablesPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Injects a TablesFragment; its presenter takes no dependencies.
 */
public final class CompetitionMembersInjector implements AndroidInjector<TablesFragment> {
    public final AppComponent component;

    public CompetitionMembersInjector(AppComponent component, TablesFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(TablesFragment instance) {
        // The null check runs before any assignment, so a missing dispatcherConfig leaves the
        // fragment untouched.
        Objects.requireNonNull(this.component.dispatcherConfig);
        instance.presenter = new TablesPresenter();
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
        // Both this field and the inherited analytics field are set, but from different providers.
        instance.analyticsLogger = this.component.cacheItemProvider.get();
        // Every inject call builds a new TableGroupHolder with a freshly created network client.
        instance.holder = new TableGroupHolder(AppComponent.createNetworkClient(this.component));
    }
}
