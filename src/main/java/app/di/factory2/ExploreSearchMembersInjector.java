package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.content.request.ExploreContentRequest;
import app.content.request.ExploreSearchRequestImpl;
import app.explore.repo.basket.BasketExploreSearchRequest;
import app.explore.repo.basket.ExploreRequest;
import explore.search.ExploreSearchFragment;
import explore.search.ExploreSearchPresenter;
import explore.search.SearchDelegateHolder;
import app.favorite.team.CompositeFavoriteStore;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.locale.LocaleProvider;
import app.scheduler.AppSchedulers;
import h.n.i.b2.d.provider.SportProvider;
import h.n.navigation.adapter.action.TitleDelegate;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects an ExploreSearchFragment with a presenter covering football and basketball search, and a
 * smaller set of ad fields than the other injectors set.
 */
public final class ExploreSearchMembersInjector implements AndroidInjector<ExploreSearchFragment> {
    public final AppComponent component;

    public ExploreSearchMembersInjector(AppComponent component, ExploreSearchFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(ExploreSearchFragment instance) {
        AppComponent app = this.component;
        ActivityModule dispatcherConfig = app.dispatcherConfig;
        // All presenter dependencies are gathered first and checked afterwards, so every provider
        // is called before any null check can throw.
        AppSchedulers createSchedulerProvider = new AppSchedulers();
        LocaleProvider localeProvider = app.clockProvider2.get();
        CompositeFavoriteStore footballFavoriteManagerHelper = app.newsProvider2.get();
        TeamFavorites basketTeamFavoriteHandler = app.ratingProvider.get();
        CompetitionFavorites basketCompetitionFavoriteHandler = app.bannerAdProvider.get();
        MatchFavoriteStore basketMatchFavoriteHandler = app.followProvider.get();
        ExploreSearchRequestImpl fetchExploreSearchUseCase = new ExploreSearchRequestImpl(app.matchStateProvider());
        ExploreContentRequest fetchExploreSearchDropDownUseCase = app.pageRepository();
        // Both basket requests get their own table mapper, because createTableMapper is called
        // once for each.
        BasketExploreSearchRequest fetchBasketExploreSearchUseCase = new BasketExploreSearchRequest(app.createTableMapper());
        ExploreRequest fetchBasketExploreSearchDropDownUseCase = new ExploreRequest(app.createTableMapper());
        SportProvider supportedSportsProvider = app.galleryProvider.get();
        Objects.requireNonNull(dispatcherConfig);
        Intrinsics.checkNotNullParameter(createSchedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeHelper");
        Intrinsics.checkNotNullParameter(footballFavoriteManagerHelper, "footballFavoriteManagerHelper");
        Intrinsics.checkNotNullParameter(basketTeamFavoriteHandler, "basketTeamFavoriteHandler");
        Intrinsics.checkNotNullParameter(basketCompetitionFavoriteHandler, "basketCompetitionFavoriteHandler");
        Intrinsics.checkNotNullParameter(basketMatchFavoriteHandler, "basketMatchFavoriteHandler");
        Intrinsics.checkNotNullParameter(fetchExploreSearchUseCase, "fetchExploreSearchUseCase");
        Intrinsics.checkNotNullParameter(fetchExploreSearchDropDownUseCase, "fetchExploreSearchDropDownUseCase");
        Intrinsics.checkNotNullParameter(fetchBasketExploreSearchUseCase, "fetchBasketExploreSearchUseCase");
        Intrinsics.checkNotNullParameter(fetchBasketExploreSearchDropDownUseCase, "fetchBasketExploreSearchDropDownUseCase");
        Intrinsics.checkNotNullParameter(supportedSportsProvider, "supportedSportsProvider");
        // The presenter's arguments must stay in this order to match the constructor's parameter
        // list.
        instance.presenter = new ExploreSearchPresenter(createSchedulerProvider, localeProvider, footballFavoriteManagerHelper, basketTeamFavoriteHandler, basketCompetitionFavoriteHandler, basketMatchFavoriteHandler, fetchExploreSearchUseCase, fetchExploreSearchDropDownUseCase, fetchBasketExploreSearchUseCase, fetchBasketExploreSearchDropDownUseCase, supportedSportsProvider);
        instance.analytics = this.component.adsRequestProvider.get();
        instance.remoteConfig = this.component.analyticsProvider.get();
        instance.localeHelper = this.component.clockProvider2.get();
        instance.pageState = this.component.adRequestProvider.get();
        instance.resources = this.component.resourceProvider.get();
        // The store is derived from dispatcherConfig; after the null check above, this call does
        // not receive null.
        instance.store = ContentMapper.createStore(this.component.dispatcherConfig);
        // fetched but not stored
        CompositeFavoriteStore footballFavoriteManagerHelper2 = this.component.newsProvider2.get();
        // The result is discarded; only the call's side effects, if any, remain.
        this.component.createMediaController();
        instance.eventLogger = this.component.appSettingsProvider.get();
        instance.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        instance.adLoader = this.component.adLoaderProvider.get();
        instance.favoritesManager = this.component.createCarouselSource();
        // The locale provider is fetched again here and is not the instance handed to the
        // presenter.
        instance.config = new SearchDelegateHolder(this.component.clockProvider2.get(), new TitleDelegate(this.component.httpClientProvider2.get()));
    }
}
