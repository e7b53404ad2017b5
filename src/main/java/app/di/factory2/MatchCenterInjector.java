package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import app.basket.tables.PaperTablesFragment;
import app.basket.tables.PaperTablesPresenter;
import app.basket.tables.TableGroupDelegateHolder;
import h.n.navigation.adapter.factory.TableGroupDelegate;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a PaperTablesFragment on each inject call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MatchCenterInjector implements AndroidInjector {
    public final AppComponent component;

    public MatchCenterInjector(AppComponent appComponent, PaperTablesFragment paperTablesFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object object) {
        PaperTablesFragment paperTablesFragment = (PaperTablesFragment) object;
        // The presenter takes no dependencies and is new per fragment.
        paperTablesFragment.presenter = new PaperTablesPresenter();
        paperTablesFragment.adsRequestProvider = this.component.adsRequestProvider.get();
        paperTablesFragment.analyticsProvider = this.component.analyticsProvider.get();
        paperTablesFragment.adRequestProvider = this.component.adRequestProvider.get();
        paperTablesFragment.clockProvider2 = this.component.clockProvider2.get();
        // A new media controller and, two lines down, a new tracking queue per fragment.
        paperTablesFragment.mediaController = this.component.createMediaController();
        paperTablesFragment.newsProvider2 = this.component.newsProvider2.get();
        paperTablesFragment.appSettingsProvider = this.component.appSettingsProvider.get();
        paperTablesFragment.trackingQueue = this.component.createTrackingQueue();
        paperTablesFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        paperTablesFragment.sessionManager = this.component.sessionManager();
        // Three fields share one provider; identity depends on that provider's scope.
        paperTablesFragment.adFormatProvider = this.component.adFormatProvider.get();
        paperTablesFragment.adFormatProvider2 = this.component.adFormatProvider.get();
        paperTablesFragment.adFormatProvider3 = this.component.adFormatProvider.get();
        paperTablesFragment.analytics4 = this.component.groupSetProvider.get();
        paperTablesFragment.contentMapper = this.component.apiProvider2.get();
        // The listener wraps a delegate built around the current network client.
        paperTablesFragment.listener = new TableGroupDelegateHolder(new TableGroupDelegate(this.component.networkClientProvider.get()));
    }
}
