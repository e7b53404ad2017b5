package app.di.factory2;

import ads.mpu.adapter.AdsMpuDelegate;
import app.competition.paper.content.ContentDelegates;
import app.competition.paper.content.TopTeamsFragment;
import app.competition.paper.content.TopTeamsPresenter;
import h.n.navigation.adapter.click.InformationItemDelegate;
import h.n.navigation.adapter.click.InformationItemSource;
import title.top.adapter.TitleTopCompetitionDelegate;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects a TopTeamsFragment whose presenter is built from an information-row source, plus list
 * delegates.
 */
public final class NoDataInfoMembersInjector implements AndroidInjector<TopTeamsFragment> {
    public final AppComponent component;

    public NoDataInfoMembersInjector(AppComponent component, TopTeamsFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(TopTeamsFragment instance) {
        AppComponent app = this.component;
        ActivityModule dispatcherConfig = app.dispatcherConfig;
        InformationItemSource noDataInfoCardRowFactory = app.routerProvider.get();
        // Fails fast on a missing dispatcherConfig, before the presenter or any ad field is set.
        Objects.requireNonNull(dispatcherConfig);
        Intrinsics.checkNotNullParameter(noDataInfoCardRowFactory, "noDataInfoCardRowFactory");
        instance.presenter = new TopTeamsPresenter(noDataInfoCardRowFactory);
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
        // cacheItemProvider supplies this tracker, separately from the analytics field above.
        instance.tracker = this.component.cacheItemProvider.get();
        // The delegate order here is title, then information item, then MPU; this is the order
        // ContentDelegates receives them.
        instance.arguments = new ContentDelegates(new TitleTopCompetitionDelegate(this.component.layoutProvider.get()), new InformationItemDelegate(),
                new AdsMpuDelegate(this.component.adsSupportProvider.get()));
    }
}
