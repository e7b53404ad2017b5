package app.di.factory2;

import app.analytics.fanout.PageListener;
import app.content.mapper.ContentMapper;
import app.basketball.content.mapper.TableApiHolder;
import app.explore.repo.basket.BasketTeamPageRequest;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.settings.AppPreferences;
import app.basketball.team.BasketTeamFragment;
import app.basketball.team.BasketTeamPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import app.scheduler.AppSchedulers;

/**
 * Fills a BasketTeamFragment, building a BasketTeamPresenter from freshly made schedulers, a page
 * request and the component's favourites and preferences.
 */
public final class DetailScreenInjector implements AndroidInjector<BasketTeamFragment> {
    public final AppComponent component;

    public DetailScreenInjector(AppComponent appComponent, BasketTeamFragment basketTeamFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(BasketTeamFragment basketTeamFragment) {
        BasketTeamFragment basketTeamFragment2 = basketTeamFragment;
        AppComponent appComponent = this.component;
        ActivityModule activityModule = appComponent.dispatcherConfig;
        // A new AppSchedulers is made for every fragment and is not taken from the component.
        AppSchedulers appSchedulers = new AppSchedulers();
        PageListener pageListener = this.component.adsRequestProvider.get();
        // A new page request and holder are built for every fragment around the component's banner
        // state value.
        BasketTeamPageRequest basketTeamPageRequest = new BasketTeamPageRequest(new TableApiHolder(this.component.bannerStateProvider.get()));
        TeamFavorites teamFavorites = this.component.ratingProvider.get();
        AppPreferences appPreferences = this.component.resourceProvider.get();
        // Each check runs before the presenter is built, so a missing dependency fails here with
        // its parameter name.
        Objects.requireNonNull(activityModule);
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulerProvider");
        Intrinsics.checkNotNullParameter(pageListener, "analyticsLogger");
        Intrinsics.checkNotNullParameter(basketTeamPageRequest, "fetchBasketTeamUseCase");
        Intrinsics.checkNotNullParameter(teamFavorites, "basketTeamFavoriteHandler");
        Intrinsics.checkNotNullParameter(appPreferences, "tooltipHelper");
        // The argument order must follow the presenter constructor: schedulers, logger, page
        // request, favourites, preferences.
        basketTeamFragment2.presenter = new BasketTeamPresenter(appSchedulers, pageListener, basketTeamPageRequest, teamFavorites, appPreferences);
        basketTeamFragment2.analyticsLogger = this.component.adsRequestProvider.get();
        basketTeamFragment2.analytics = this.component.analyticsProvider.get();
        basketTeamFragment2.clock = this.component.clockProvider2.get();
        basketTeamFragment2.adRequest = this.component.adRequestProvider.get();
        // Another get(), so this helper is the same object as the presenter's only if the provider
        // is scoped.
        basketTeamFragment2.tooltipHelper = this.component.resourceProvider.get();
        basketTeamFragment2.store = ContentMapper.createStore(this.component.dispatcherConfig);
        // Both results are discarded; these calls matter only for any side effect they have in the
        // component.
        this.component.newsProvider2.get();
        this.component.createMediaController();
        basketTeamFragment2.appSettings = this.component.appSettingsProvider.get();
        basketTeamFragment2.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        basketTeamFragment2.adLoader = this.component.adLoaderProvider.get();
        basketTeamFragment2.favouriteManager = this.component.createCarouselSource();
        basketTeamFragment2.teamNameFormatter = ContentMapper.createSourceFactory(this.component.dispatcherConfig);
    }
}
