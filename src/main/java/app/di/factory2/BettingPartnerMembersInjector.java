package app.di.factory2;

import app.modules.provider.ResponseConverter;
import app.tables.screen.PaperTablesFragment;
import app.tables.screen.TablePresenter;
import app.tables.screen.TeamStatsAdapterFactory;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Fills the dependencies of a PaperTablesFragment; the constructor's fragment argument is ignored.
 */
public final class BettingPartnerMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public BettingPartnerMembersInjector(AppComponent appComponent, PaperTablesFragment paperTablesFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        PaperTablesFragment paperTablesFragment = (PaperTablesFragment) obj;
        // A new TablePresenter with its own ResponseConverter is made on every inject.
        paperTablesFragment.presenter = new TablePresenter(new ResponseConverter(), this.component.routerProvider.get());
        paperTablesFragment.analytics = this.component.adsRequestProvider.get();
        paperTablesFragment.remoteConfig = this.component.analyticsProvider.get();
        paperTablesFragment.pageState = this.component.adRequestProvider.get();
        paperTablesFragment.adDisplayOptions = this.component.clockProvider2.get();
        paperTablesFragment.bettingConfig = this.component.createMediaController();
        paperTablesFragment.favoritesStore = this.component.newsProvider2.get();
        paperTablesFragment.eventLogger = this.component.appSettingsProvider.get();
        paperTablesFragment.trackingQueue = this.component.createTrackingQueue();
        paperTablesFragment.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        paperTablesFragment.daznAvailability = this.component.sessionManager();
        // One adFormatProvider feeds three fields; sharing depends on that provider's scoping.
        paperTablesFragment.adVisibility = this.component.adFormatProvider.get();
        paperTablesFragment.adSlotChecker = this.component.adFormatProvider.get();
        paperTablesFragment.adSlotRules = this.component.adFormatProvider.get();
        paperTablesFragment.tracker = this.component.groupSetProvider.get();
        paperTablesFragment.matchContentMapper = this.component.chipProvider2.get();
        paperTablesFragment.tablesFactory = new TeamStatsAdapterFactory(AppComponent.createNetworkClient(this.component));
        paperTablesFragment.reporter = this.component.createCarouselSource();
    }
}
