package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import java.util.Objects;

import h.n.navigation.adapter.action.TitleDelegate;
import app.content.mapper.ContentMapper;
import app.scores.mobile.data.favorites.football.FavoriteTeamsStore;
import app.content.request.ExploreTopRequestImpl;
import explore.converter.CompetitionExploreConverter;
import explore.converter.EmptyBasketCompetitionConverter;
import explore.converter.EmptyBasketTeamConverter;
import explore.converter.ExploreSearchConverter;
import explore.converter.TeamExploreConverter;
import app.explore.search.dropdown.ExploreSearchDropDownDependencies;
import app.explore.placeholder.ExploreSearchPlaceholder;
import h.n.i.b2.d.toolbar.BackButtonHandler;
import explore.ExploreFragment;
import explore.ExplorePresenterImpl;
import explore.HeaderDelegateHolder;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills an ExploreFragment; its presenter is assembled in full here from many component providers.
 */
public final class ExploreMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ExploreMembersInjector(AppComponent component, ExploreFragment exploreFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        ExploreFragment exploreFragment = (ExploreFragment) target;
        AppComponent appComponent = this.component;
        ActivityModule activityModule = appComponent.dispatcherConfig;
        AppSchedulers appSchedulers = new AppSchedulers();
        // Providers such as ratingProvider, followProvider and bannerAdProvider are called more
        // than once in this expression, so the presenter and its converters share instances only
        // if those providers are scoped.
        ExplorePresenterImpl explorePresenter = new ExplorePresenterImpl(appSchedulers, appComponent.clockProvider.get(), appComponent.newsProvider
                .get(), appComponent.ratingProvider.get(), appComponent.bannerAdProvider.get(), appComponent.followProvider
                .get(), new ExploreTopRequestImpl(appComponent.exploreRepositoryProvider.get()), new ExploreSearchConverter(new
                ExploreSearchDropDownDependencies(new app.content.request.ExploreContentRequest(appComponent.exploreRepositoryProvider.get()), new
                app.explore.repo.basket.ExploreContentRequest(appComponent.matchStateProvider()), appComponent.deviceIdProvider
                .get(), appComponent.deviceInfoProvider
                .get(), appComponent.responseParserProvider
                .get(), appComponent.bannerAdProvider
                .get(), appComponent.ratingProvider
                .get(), appComponent.followProvider
                .get()), new TeamExploreConverter(appComponent.deviceIdProvider
                .get(), new ExploreSearchPlaceholder()), new
                CompetitionExploreConverter(appComponent.deviceInfoProvider
                .get(), new ExploreSearchPlaceholder()), new
                EmptyBasketTeamConverter(), new EmptyBasketCompetitionConverter()));
        // The null check on the module runs only after the whole presenter graph is built, so
        // provider failures surface first.
        Objects.requireNonNull(activityModule);
        Intrinsics.checkNotNullParameter(explorePresenter, "explorePresenter");
        exploreFragment.presenter = explorePresenter;
        exploreFragment.adsRequest = this.component.adsRequestProvider.get();
        exploreFragment.analytics = this.component.analyticsProvider.get();
        exploreFragment.clock = this.component.clockProvider.get();
        exploreFragment.adRequest = this.component.adRequestProvider.get();
        exploreFragment.layout = this.component.layoutProvider.get();
        exploreFragment.contentMapper = ContentMapper.create(this.component.dispatcherConfig);
        // Resolved without being stored.
        FavoriteTeamsStore favoriteTeamsStore = this.component.newsProvider.get();
        // Called for its effects only; the result is not assigned to the fragment.
        this.component.createMediaController();
        exploreFragment.appSettings = this.component.appSettingsProvider.get();
        exploreFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
                .providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        exploreFragment.adLoader = this.component.adLoaderProvider.get();
        // Checked again, although ContentMapper.create above already received the same field.
        Objects.requireNonNull(this.component.dispatcherConfig);
        // The back button handler is always the no-op variant for this fragment.
        exploreFragment.adsHelper = new BackButtonHandler.NoOpBackButtonHandler();
        exploreFragment.carouselSource = this.component.createCarouselSource();
        exploreFragment.auth = this.component.authProvider.get();
        exploreFragment.dependencies = new HeaderDelegateHolder(new TitleDelegate(this.component.httpClientProvider.get()),
                this.component.clockProvider.get());
    }
}
