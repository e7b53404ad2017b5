package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import java.util.Objects;

import ads.mpu.adapter.AdsMpuDelegate;
import h.n.navigation.adapter.click.InformationItemDelegate;
import app.scores.common.delegates.info.NoDataInfoCardRowFactory;
import title.top.adapter.TitleTopCompetitionDelegate;
import app.competition.paper.header.HeaderDelegates;
import app.competition.paper.header.TopPlayersFragment;
import app.competition.paper.header.TopPlayersPresenter;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a TopPlayersFragment, building its presenter around the component's no-data row factory.
 */
public final class NoDataMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public NoDataMembersInjector(AppComponent component, TopPlayersFragment topPlayersFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        TopPlayersFragment topPlayersFragment = (TopPlayersFragment) target;
        AppComponent appComponent = this.component;
        ActivityModule activityModule = appComponent.dispatcherConfig;
        // The row factory is resolved before the module check, so a failing provider throws before
        // the null check on dispatcherConfig runs.
        NoDataInfoCardRowFactory noDataInfoCardRowFactory = appComponent.noDataInfoCardRowFactoryProvider.get();
        Objects.requireNonNull(activityModule);
        Intrinsics.checkNotNullParameter(noDataInfoCardRowFactory, "noDataInfoCardRowFactory");
        topPlayersFragment.presenter = new TopPlayersPresenter(noDataInfoCardRowFactory);
        topPlayersFragment.adsRequest = this.component.adsRequestProvider.get();
        topPlayersFragment.analytics = this.component.analyticsProvider.get();
        topPlayersFragment.adRequest = this.component.adRequestProvider.get();
        topPlayersFragment.clock = this.component.clockProvider.get();
        topPlayersFragment.mediaController = this.component.createMediaController();
        topPlayersFragment.favoriteTeamsStore = this.component.newsProvider.get();
        topPlayersFragment.appSettings = this.component.appSettingsProvider.get();
        topPlayersFragment.adsNetwork = this.component.createAdsNetwork();
        topPlayersFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
                .providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        topPlayersFragment.sessionManager = this.component.sessionManager();
        topPlayersFragment.primaryAdFormat = this.component.adFormatProvider.get();
        topPlayersFragment.secondaryAdFormat = this.component.adFormatProvider.get();
        topPlayersFragment.tertiaryAdFormat = this.component.adFormatProvider.get();
        topPlayersFragment.cacheItem = this.component.cacheItemProvider.get();
        // The header delegates are built fresh per injection; only the header and ads-support
        // dependencies come from providers.
        topPlayersFragment.headerDelegates = new HeaderDelegates(new TitleTopCompetitionDelegate(this.component.headerProvider.get()),
                new InformationItemDelegate(), new AdsMpuDelegate(this.component.adsSupportProvider.get()));
    }
}
