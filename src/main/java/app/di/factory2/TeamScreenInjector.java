package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.basketball.content.mapper.DataHolder;
import app.content.mapper2.MatchClientHolder;
import app.explore.repo.basket.BasketFavoriteRequest;
import app.explore.repo.basket.BasketFavoriteTeamsRequest;
import app.content.request.FavoriteCompetitionsRequest;
import app.content.request.FavoriteTeamsRequest;
import app.sport.favorite.presenter.FavoritePresenter;
import app.favorites.ui.FavoritesFragment;
import app.inject.RetainedSportFilter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Fills a FavoritesFragment, whose presenter combines team and competition requests for two sports
 * plus shared services.
 */
public final class TeamScreenInjector implements AndroidInjector<FavoritesFragment> {
    public final AppComponent component;

    public TeamScreenInjector(AppComponent appComponent, FavoritesFragment favoritesFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
        FavoritesFragment favoritesFragment2 = favoritesFragment;
        // The arguments must follow the presenter constructor order. Each request gets its own
        // coordinator or holder, so no two share one.
        favoritesFragment2.presenter = new FavoritePresenter(this.component.schedulerProvider2.get(), new FavoriteTeamsRequest(createCoordinator()), new FavoriteCompetitionsRequest(createCoordinator()), new BasketFavoriteTeamsRequest(new DataHolder(this.component.sharingProvider.get())), new BasketFavoriteRequest(new DataHolder(this.component.sharingProvider.get())), this.component.newsProvider2.get(), this.component.ratingProvider.get(), this.component.bannerAdProvider.get(), this.component.clockProvider2.get(), this.component.adRequestProvider.get(), new RetainedSportFilter.DefaultRetainedSportFilter());
        favoritesFragment2.analyticsLogger = this.component.adsRequestProvider.get();
        favoritesFragment2.analytics = this.component.analyticsProvider.get();
        favoritesFragment2.clock = this.component.clockProvider2.get();
        favoritesFragment2.adRequest = this.component.adRequestProvider.get();
        favoritesFragment2.tooltipHelper = this.component.resourceProvider.get();
        favoritesFragment2.store = ContentMapper.createStore(this.component.dispatcherConfig);
        // The results are discarded; these calls matter only for any side effect they have in the
        // component.
        this.component.newsProvider2.get();
        this.component.createMediaController();
        favoritesFragment2.appSettings = this.component.appSettingsProvider.get();
        favoritesFragment2.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        favoritesFragment2.adLoader = this.component.adLoaderProvider.get();
        favoritesFragment2.carouselSource = this.component.createCarouselSource();
        // This filter is a separate instance from the one given to the presenter, so state is not
        // shared between them.
        favoritesFragment2.sportFilter = new RetainedSportFilter.DefaultRetainedSportFilter();
    }

    /**
     * Builds a new MatchClientHolder on every call; called twice per injection, so the two
     * requests never share one.
     */
    public final MatchClientHolder createCoordinator() {
        return new MatchClientHolder(this.component.cardViewProvider.get(), this.component.feedRemoteSourceProvider.get());
    }
}
