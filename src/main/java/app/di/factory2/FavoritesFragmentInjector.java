package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import app.basket.notifications.ui.NotificationsFragment;
import app.home.main.BaseAdFragment;
import app.sport.favorite.presenter.SportsMenuPresenter;
import app.favorite.team.CompositeFavoriteStore;
import app.locale.LocaleProvider;
import app.config3.ConfigHolder;
import app.explore.detail.di.RegionChecker;
import h.n.i.a2.favorites.api.DefaultMatchNotificationStore;
import h.n.i.a2.favorites.api.DefaultTeamNotificationStore;
import app.content.mapper.ContentMapper;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects a notifications fragment with the sports menu presenter and the shared ad fields of the
 * base fragment.
 */
public final class FavoritesFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public FavoritesFragmentInjector(
        AppComponent appComponent,
        NotificationsFragment __) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object target) {
        // The cast needs a NotificationsFragment; fields are then set through the BaseAdFragment
        // type.
        BaseAdFragment fragment = (NotificationsFragment) target;
        AppComponent appComponent = component;
        ListenerModule listenerModule = appComponent.listenerModule;
        ConfigHolder configHelper = appComponent.analyticsProvider.get();
        LocaleProvider localeHelper = appComponent.clockProvider2.get();
        CompositeFavoriteStore footballFavoriteManagerHelper = appComponent.newsProvider2.get();
        DefaultMatchNotificationStore basketMatchDefaultFavoriteHelper = appComponent.dataMapperProvider.get();
        DefaultTeamNotificationStore basketTeamDefaultFavoriteHelper = appComponent.dataReaderProvider.get();
        RegionChecker geoRestrictedFeaturesManager = appComponent.sessionManager();
        // The listener module is only null-checked; the presenter is built without it.
        Objects.requireNonNull(listenerModule);
        // Each dependency is null-checked by name, so a failure names the parameter that was
        // missing.
        Intrinsics.checkNotNullParameter(configHelper, "configHelper");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        Intrinsics.checkNotNullParameter(footballFavoriteManagerHelper, "footballFavoriteManagerHelper");
        Intrinsics.checkNotNullParameter(basketMatchDefaultFavoriteHelper, "basketMatchDefaultFavoriteHelper");
        Intrinsics.checkNotNullParameter(basketTeamDefaultFavoriteHelper, "basketTeamDefaultFavoriteHelper");
        Intrinsics.checkNotNullParameter(geoRestrictedFeaturesManager, "geoRestrictedFeaturesManager");
        SportsMenuPresenter presenter = new SportsMenuPresenter(
                configHelper,
                localeHelper,
                footballFavoriteManagerHelper,
                basketMatchDefaultFavoriteHelper,
                basketTeamDefaultFavoriteHelper,
                geoRestrictedFeaturesManager);
        fragment.presenter = presenter;

        // BaseAdFragment members
        fragment.adRequestHelper = component.adsRequestProvider.get();
        fragment.analyticsHelper = component.analyticsProvider.get();
        fragment.clockHelper = component.clockProvider2.get();
        fragment.adRequestBuilder = component.adRequestProvider.get();
        fragment.resourceHelper = component.resourceProvider.get();
        fragment.contentStore = ContentMapper.createStore(component.dispatcherConfig);
        // resolved, values unused
        component.newsProvider2.get();
        component.createMediaController();
        fragment.errorHandler = component.appSettingsProvider.get();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        fragment.adLoader = component.adLoaderProvider.get();
    }
}
