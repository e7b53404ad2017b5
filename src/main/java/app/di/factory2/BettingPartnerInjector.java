package app.di.factory2;

import app.betting.list.BettingFragment;
import app.betting.list.BettingListPresenter;
import app.betting.list.BettingRowsFactory;
import app.config3.ConfigHolder;
import app.content.mapper.ContentMapper;
import app.favorite.team.CompositeFavoriteStore;
import app.modules.provider.ResponseConverter;
import app.scheduler.AppSchedulers;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Fills the dependencies of a BettingFragment and picks its presenter from the configured betting
 * partners.
 */
public final class BettingPartnerInjector implements AndroidInjector {
    public final AppComponent component;

    public BettingPartnerInjector(AppComponent appComponent, BettingFragment bettingFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        BettingFragment bettingFragment = (BettingFragment) obj;
        // Both presenter candidates are built on every inject, though only one is kept.
        BettingListPresenter bettingListPresenter = new BettingListPresenter(new AppSchedulers(), this.component.adsRequestProvider.get(), this.component.scoreProvider(), this.component.clockProvider2.get(), this.component.adFormatProvider.get(), this.component.getAdsBannerRowFactory(), this.component.appSettingsProvider.get());
        BettingRowsFactory bettingRowsFactory = new BettingRowsFactory(new AppSchedulers(), this.component.analyticsProvider.get(), this.component.adsRequestProvider.get(), this.component.scoreProvider(), this.component.createMediaController(), this.component.clockProvider2.get(), this.component.adFormatProvider.get(), this.component.getAdsBannerRowFactory(), this.component.appSettingsProvider.get());
        ConfigHolder configHolder = this.component.analyticsProvider.get();
        List list = configHolder.getConfig().bettingPartnerList;
        // A missing partner list counts as empty, so it takes the rows path.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Only exactly one betting partner uses the simple presenter
        bettingFragment.presenter = list.isEmpty() || list.size() != 1 ? bettingRowsFactory : bettingListPresenter;
        bettingFragment.adRequest = this.component.adsRequestProvider.get();
        bettingFragment.analytics = this.component.analyticsProvider.get();
        bettingFragment.clock = this.component.clockProvider2.get();
        bettingFragment.adRequestHelper = this.component.adRequestProvider.get();
        bettingFragment.resourceProvider = this.component.resourceProvider.get();
        bettingFragment.store = ContentMapper.createStore(this.component.dispatcherConfig);
        // The favorite store is fetched but not assigned, so this call matters only for any side
        // effect of the provider.
        CompositeFavoriteStore compositeFavoriteStore = this.component.newsProvider2.get();
        // The media controller result here is discarded; partnerManager gets a separate call
        // further down.
        this.component.createMediaController();
        bettingFragment.appSettings = this.component.appSettingsProvider.get();
        bettingFragment.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        bettingFragment.adLoader = this.component.adLoaderProvider.get();
        bettingFragment.partnerManager = this.component.createMediaController();
        bettingFragment.settingsProvider = new ResponseConverter();
        bettingFragment.crashReporter = this.component.appSettingsProvider.get();
    }
}
