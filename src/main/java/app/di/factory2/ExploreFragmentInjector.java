/*
 * Fills an ExploreFragment. inject casts its argument, builds three basket favorites repositories
 * and one ExploreRepository, and wires them into an ExplorePresenterImpl together with search,
 * team and competition converters. It then assigns ads, logging, preferences and header
 * dependencies from the AppComponent. The three basket repositories go both to the presenter and
 * to ExploreSearchDropDownDependencies, so those two hold the same instances. The fragment given
 * to the constructor is dropped, and only inject's target is filled.
 */
package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import java.util.Objects;

import h.n.navigation.adapter.action.TitleDelegate;
import app.content.mapper.ContentMapper;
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
import app.di.AppComponent;
import app.analytics.explore.DefaultExploreLogger;
import app.basketball.content.mapper.PairHolder;
import app.content.mapper2.ExploreRepository;
import app.explore.convert.AreaExploreConverter;
import app.presentation.titlerow.click.TitleRowFactory;
import app.settings.di.LocalizedTextFormatter;
import favorites.basket.storage.CompetitionFavoritesRepository;
import favorites.basket.storage.MatchFavoritesRepository;
import favorites.basket.storage.TeamFavoritesRepository;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills an ExploreFragment; its presenter is assembled in full here from many component providers.
 */
public final class ExploreFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ExploreFragmentInjector(AppComponent component, ExploreFragment exploreFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // A target of any other type throws ClassCastException before any provider is touched.
        ExploreFragment exploreFragment = (ExploreFragment) target;
        AppComponent appComponent = this.component;
        // Fetched once and reused by the top request and the search drop-down request, so both
        // read the same repository instance.
        ExploreRepository exploreRepository = appComponent.exploreRepositoryProvider.get();
        // customInfoUpdaterProvider is called once per repository, so the three repositories share
        // one updater only if that provider returns a single instance.
        TeamFavoritesRepository basketTeams = new TeamFavoritesRepository(appComponent.customInfoUpdaterProvider.get(), appComponent.basketTeamFavoritesProvider.get());
        CompetitionFavoritesRepository basketCompetitions = new CompetitionFavoritesRepository(appComponent.customInfoUpdaterProvider.get(), appComponent.basketCompetitionFavoritesProvider.get());
        MatchFavoritesRepository basketMatches = new MatchFavoritesRepository(appComponent.customInfoUpdaterProvider.get(), appComponent.basketMatchFavoritesProvider.get());
        // One scheduler holder serves the whole presenter.
        AppSchedulers appSchedulers = new AppSchedulers();
        // Providers such as favoriteTeamsProvider and favoriteCompetitionsProvider are called more
        // than once in this expression, so the presenter and its converters share instances only
        // if those providers are scoped.
        ExplorePresenterImpl explorePresenter = new ExplorePresenterImpl(appSchedulers, appComponent.clockProvider2.get(), appComponent.compositeFavoriteStoreProvider
                .get(), basketTeams, basketCompetitions, basketMatches, new ExploreTopRequestImpl(exploreRepository), new ExploreSearchConverter(new
                ExploreSearchDropDownDependencies(new app.content.request.ExploreContentRequest(exploreRepository), new
                app.explore.repo.basket.ExploreContentRequest(new PairHolder(appComponent.basketExploreApiProvider.get(), new AreaExploreConverter())), appComponent.favoriteTeamsProvider
                .get(), appComponent.favoriteCompetitionsProvider
                .get(), appComponent.favoriteMatchesProvider
                .get(), basketCompetitions, basketTeams, basketMatches), new TeamExploreConverter(appComponent.favoriteTeamsProvider
                .get(), new ExploreSearchPlaceholder()), new
                CompetitionExploreConverter(appComponent.favoriteCompetitionsProvider
                .get(), new ExploreSearchPlaceholder()), new
                EmptyBasketTeamConverter(), new EmptyBasketCompetitionConverter()));
        // The null check on the module runs only after the whole presenter graph is built, so
        // provider failures surface first.
        Intrinsics.checkNotNullParameter(explorePresenter, "explorePresenter");
        // The presenter is assigned first; if a later provider throws, the fragment keeps this
        // presenter but the remaining fields stay unset.
        exploreFragment.presenter = explorePresenter;
        exploreFragment.tooltipFactory = this.component.tooltipFactoryProvider.get();
        exploreFragment.configHolder = this.component.configHolderProvider.get();
        // This comes from clockProvider2, which also supplied the presenter's second argument and
        // supplies the header holder below.
        exploreFragment.localeProvider = this.component.clockProvider2.get();
        exploreFragment.preferencesContract = this.component.adRequestProvider.get();
        exploreFragment.adsRenderer = this.component.adsRendererProvider.get();
        exploreFragment.pageListener = this.component.pageListenerProvider.get();
        // Called for its effects only; the result is not assigned to the fragment.
        this.component.createMediaController();
        exploreFragment.errorLogger = this.component.errorReporterProvider.get();
        exploreFragment.adNetworkResolver = this.component.adNetworkResolverProvider.get();
        exploreFragment.appPreferences = this.component.appPreferencesProvider.get();
        // The back button handler is always the no-op variant for this fragment.
        exploreFragment.adsHelper = new BackButtonHandler.NoOpBackButtonHandler();
        // Filled from eventTrackerProvider, in the same way as the competition and team injectors
        // fill their matching slot.
        exploreFragment.favoritesManager = this.component.eventTrackerProvider.get();
        // A new logger wraps the analytics mediator each time inject runs.
        exploreFragment.trackingManager = new DefaultExploreLogger(this.component.analyticsMediatorProvider.get());
        // The header holder chains a title delegate over a title row factory and text formatting
        // built from app settings, plus another value from clockProvider2.
        exploreFragment.dependencies = new HeaderDelegateHolder(new TitleDelegate(new TitleRowFactory(new LocalizedTextFormatter(this.component.appSettingsProvider.get()))),
                this.component.clockProvider2.get());
    }
}
