package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.favorite.team.CompositeFavoriteStore;
import app.player.career.PlayerFragment;
import app.player.career.PlayerPresenter;
import app.content.request.PlayerOcIdRequest;
import app.content.request.PlayerPageContentRequest;
import app.locale.LocaleProvider;
import app.ads2.PreferencesContract;
import app.scheduler.AppSchedulers;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects PlayerFragment. The fragment passed to the constructor is not kept, so inject works on
 * whatever object it receives.
 */
public final class ClubPlayersMembersInjector implements AndroidInjector {
    public final AppComponent component;


    public ClubPlayersMembersInjector(AppComponent component, PlayerFragment t) {
        this.component = component;
    }


    @Override
    public void inject(Object o) {
        PlayerFragment t = (PlayerFragment) o;
        AppComponent appComponent =  component;
        // Read before the presenter is built so that requireNonNull below stops injection when
        // dispatcherConfig is null.
        ActivityScope activityScope = appComponent.dispatcherConfig;
        AppSchedulers schedulerProvider = new AppSchedulers();
        PlayerPageContentRequest fetchFootballPlayerUseCase = new PlayerPageContentRequest(appComponent.newsProvider());
        LocaleProvider localeHelper = appComponent.clockProvider2.get();
        PlayerOcIdRequest fetchOcIdPlayerUseCase = new PlayerOcIdRequest(appComponent.newsProvider());
        PreferencesContract preferencesHelper = appComponent.apiProvider.get();
        // All checks run before the presenter is constructed, so a missing dependency fails here
        // and no field on the fragment is assigned.
        Objects.requireNonNull(activityScope);
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(fetchFootballPlayerUseCase, "fetchFootballPlayerUseCase");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        Intrinsics.checkNotNullParameter(fetchOcIdPlayerUseCase, "fetchOcIdPlayerUseCase");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        t.presenter = new PlayerPresenter(schedulerProvider, fetchFootballPlayerUseCase, localeHelper, fetchOcIdPlayerUseCase, preferencesHelper);
        t.adsRequestProvider = appComponent.adsRequestProvider.get();
        t.analyticsProvider = appComponent.analyticsProvider.get();
        t.clockProvider2 = appComponent.clockProvider2.get();
        t.adRequestProvider = appComponent.adRequestProvider.get();
        t.resourceProvider = appComponent.resourceProvider.get();
        // The store and the textFormatter are each built separately from dispatcherConfig, so the
        // two fields do not share one instance.
        t.store = ContentMapper.createStore(appComponent.dispatcherConfig);
        // resolved but not injected into this fragment
        CompositeFavoriteStore favoriteStore = appComponent.newsProvider2.get();
        // The result is discarded; the call is kept only for whatever effect createMediaController
        // has.
        appComponent.createMediaController();
        t.appSettingsProvider = appComponent.appSettingsProvider.get();
        t.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(appComponent.adsConfigurationModule);
        t.adLoaderProvider = appComponent.adLoaderProvider.get();
        t.childInjector = appComponent.activityInjector();
        t.textFormatter = ContentMapper.createSourceFactory(appComponent.dispatcherConfig);
        t.tabFactories = appComponent.sectionListProvider.get();
        // buildTitlesMap is static and takes the component explicitly.
        t.pagerAdapterFactory = AppComponent.buildTitlesMap(appComponent);
        t.analytics = appComponent.adSlotProvider.get();
    }
}
