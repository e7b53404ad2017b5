package app.di.factory2;

import app.content.converter.MatchesResponseConverter;
import app.content.mapper.ContentMapper;
import app.content.request.FavoriteCompetitionsRequest;
import app.content.request.FavoriteTeamsRequest;
import app.data.basketball.BasketFavoritesDataSource;
import app.data.basketball.BasketMatchesDataSource;
import app.data.football.FootballMatchesDataSource;
import app.explore.detail.di.RegionChecker;
import app.explore.repo.basket.BasketFavoriteRequest;
import app.explore.repo.basket.BasketFavoriteTeamsRequest;
import app.explore.repo.basket.BasketMatchesRepository;
import app.favorite.team.CompositeFavoriteStore;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.home.main.BaseAdFragment;
import app.locale.LocaleProvider;
import app.match.feed.MatchesRepository;
import app.notifications.subscriptions.SubscriptionsFragment;
import app.scheduler.AppSchedulers;
import app.sport.favorite.presenter.FavoritesPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects a SubscriptionsFragment with a favourites presenter that covers football and basketball
 * matches, teams and competitions.
 */
public final class FavoriteTeamsMembersInjector implements AndroidInjector<SubscriptionsFragment> {
    public final AppComponent component;

    public FavoriteTeamsMembersInjector(AppComponent component, SubscriptionsFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(SubscriptionsFragment arg0) {
        // Widened to BaseAdFragment, which is a different base from the one the other fragment
        // injectors use.
        BaseAdFragment instance = arg0;
        AppComponent app = this.component;
        FavoritesModule favoritesModule = app.favoritesModule;
        AppSchedulers footballSchedulerProvider = new AppSchedulers();
        // Each call builds a whole new repository chain: API, converter and data source, plus the
        // clock and config.
        MatchesRepository footballMatchesUseCase = new MatchesRepository(new FootballMatchesDataSource(app.footballMatchesApiProvider.get(),
                new MatchesResponseConverter(app.matchesMapper())), app.clockProvider2.get(), app.matchesConfigProvider.get());
        BasketMatchesRepository basketballMatchesUseCase = new BasketMatchesRepository(new BasketMatchesDataSource(app.basketMatchesApiProvider.get()), app.clockProvider2.get(), app.matchesConfigProvider.get());
        FavoriteTeamsRequest fetchFavoriteTeamsUseCase = new FavoriteTeamsRequest(app.favoritesRepository());
        FavoriteCompetitionsRequest fetchFavoriteCompetitionsUseCase = new FavoriteCompetitionsRequest(app.favoritesRepository());
        // The two basket requests each wrap a separate BasketFavoritesDataSource over the same API
        // provider.
        BasketFavoriteTeamsRequest fetchBasketFavoriteTeamsUseCase = new BasketFavoriteTeamsRequest(new BasketFavoritesDataSource(app.basketFavoritesApiProvider.get()));
        BasketFavoriteRequest fetchBasketFavoriteCompetitionsUseCase = new BasketFavoriteRequest(new BasketFavoritesDataSource(app.basketFavoritesApiProvider.get()));
        LocaleProvider localeProvider = app.clockProvider2.get();
        CompositeFavoriteStore footballFavoriteManager = app.newsProvider2.get();
        MatchFavoriteStore basketMatchFavoriteHandler = app.followProvider.get();
        TeamFavorites basketTeamFavoriteHandler = app.ratingProvider.get();
        RegionChecker geoRestrictedFeaturesManager = app.sessionManager();
        // Only favoritesModule is checked here; dispatcherConfig is read later without a check.
        Objects.requireNonNull(favoritesModule);
        Intrinsics.checkNotNullParameter(footballSchedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(footballMatchesUseCase, "fetchFootballMatchesUseCase");
        Intrinsics.checkNotNullParameter(basketballMatchesUseCase, "fetchBasketballMatchesUseCase");
        Intrinsics.checkNotNullParameter(fetchFavoriteTeamsUseCase, "fetchFavoriteTeamsUseCase");
        Intrinsics.checkNotNullParameter(fetchFavoriteCompetitionsUseCase, "fetchFavoriteCompetitionsUseCase");
        Intrinsics.checkNotNullParameter(fetchBasketFavoriteTeamsUseCase, "fetchBasketFavoriteTeamsUseCase");
        Intrinsics.checkNotNullParameter(fetchBasketFavoriteCompetitionsUseCase, "fetchBasketFavoriteCompetitionsUseCase");
        Intrinsics.checkNotNullParameter(localeProvider, "localeHelper");
        Intrinsics.checkNotNullParameter(footballFavoriteManager, "footballFavoriteManagerHelper");
        Intrinsics.checkNotNullParameter(basketMatchFavoriteHandler, "basketMatchFavoriteHandler");
        Intrinsics.checkNotNullParameter(basketTeamFavoriteHandler, "basketTeamFavoriteHandler");
        Intrinsics.checkNotNullParameter(geoRestrictedFeaturesManager, "geoRestrictedFeaturesManager");
        // The argument order must match the constructor; the scheduler comes first and the geo
        // checker comes last.
        instance.presenter = new FavoritesPresenter(footballSchedulerProvider, footballMatchesUseCase, basketballMatchesUseCase, fetchFavoriteTeamsUseCase, fetchFavoriteCompetitionsUseCase, fetchBasketFavoriteTeamsUseCase, fetchBasketFavoriteCompetitionsUseCase, localeProvider, footballFavoriteManager, basketMatchFavoriteHandler, basketTeamFavoriteHandler, geoRestrictedFeaturesManager);
        instance.analytics = this.component.adsRequestProvider.get();
        instance.remoteConfig = this.component.analyticsProvider.get();
        instance.localeHelper = this.component.clockProvider2.get();
        instance.pageState = this.component.adRequestProvider.get();
        instance.resources = this.component.resourceProvider.get();
        // dispatcherConfig is passed here without the requireNonNull guard that other injectors
        // apply to it.
        instance.store = ContentMapper.createStore(this.component.dispatcherConfig);
        // fetched but not stored
        CompositeFavoriteStore footballFavoriteManager2 = this.component.newsProvider2.get();
        // Called only for its side effects; the return value is discarded.
        this.component.createMediaController();
        instance.eventLogger = this.component.appSettingsProvider.get();
        instance.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        instance.adLoader = this.component.adLoaderProvider.get();
    }
}
