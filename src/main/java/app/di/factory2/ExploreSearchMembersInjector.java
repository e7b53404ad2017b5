/*
 * Fills the fields of an ExploreSearchFragment from providers held on the shared AppComponent.
 * inject first gathers the presenter's eleven collaborators; some come from component providers
 * and others are built new on each call. It null-checks each one under its parameter name and then
 * builds the ExploreSearchPresenter. It then sets the fragment's remaining fields straight from
 * component providers. Last, it sets a search section factory built from a chain of title-row
 * objects.
 */
package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.content.request.ExploreContentRequest;
import app.content.request.ExploreSearchRequestImpl;
import app.di.AppComponent;
import app.basketball.content.mapper.PairHolder;
import app.explore.convert.AreaExploreConverter;
import app.presentation.titlerow.click.TitleRowFactory;
import app.settings.di.LocalizedTextFormatter;
import favorites.basket.storage.CompetitionFavoritesRepository;
import favorites.basket.storage.MatchFavoritesRepository;
import favorites.basket.storage.TeamFavoritesRepository;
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

public final class ExploreSearchMembersInjector implements AndroidInjector<ExploreSearchFragment> {
    public final AppComponent component;

    public ExploreSearchMembersInjector(AppComponent component, ExploreSearchFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(ExploreSearchFragment instance) {
        // The local is only shorthand; later lines read this.component directly, and both refer to
        // the same object.
        AppComponent app = this.component;
        // A new AppSchedulers is created on every inject call instead of being drawn from the
        // component.
        AppSchedulers createSchedulerProvider = new AppSchedulers();
        LocaleProvider localeProvider = app.clockProvider2.get();
        CompositeFavoriteStore footballFavoriteManagerHelper = app.compositeFavoriteStoreProvider.get();
        // All three basket favorites repositories take customInfoUpdaterProvider output as their
        // first argument and differ only in the second, kind-specific provider for teams,
        // competitions or matches.
        TeamFavorites basketTeamFavoriteHandler = new TeamFavoritesRepository(app.customInfoUpdaterProvider.get(), app.basketTeamFavoritesProvider.get());
        CompetitionFavorites basketCompetitionFavoriteHandler = new CompetitionFavoritesRepository(app.customInfoUpdaterProvider.get(), app.basketCompetitionFavoritesProvider.get());
        MatchFavoriteStore basketMatchFavoriteHandler = new MatchFavoritesRepository(app.customInfoUpdaterProvider.get(), app.basketMatchFavoritesProvider.get());
        // The generic search and drop-down requests both wrap exploreRepositoryProvider output.
        // The basket pair below wraps basketExploreApiProvider output instead, each with its own
        // new AreaExploreConverter inside a PairHolder.
        ExploreSearchRequestImpl fetchExploreSearchUseCase = new ExploreSearchRequestImpl(app.exploreRepositoryProvider.get());
        ExploreContentRequest fetchExploreSearchDropDownUseCase = new ExploreContentRequest(app.exploreRepositoryProvider.get());
        app.explore.repo.basket.ExploreContentRequest fetchBasketExploreSearchUseCase = new app.explore.repo.basket.ExploreContentRequest(new PairHolder(app.basketExploreApiProvider.get(), new AreaExploreConverter()));
        app.explore.repo.basket.ExploreContentRequest fetchBasketExploreSearchDropDownUseCase = new app.explore.repo.basket.ExploreContentRequest(new PairHolder(app.basketExploreApiProvider.get(), new AreaExploreConverter()));
        SportProvider supportedSportsProvider = new SportProvider.DefaultSportProvider();
        // These checks run before the presenter is built, so a null dependency fails with a
        // message that names the presenter parameter, for example localeHelper for the
        // localeProvider value.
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
        // Argument order must match the presenter constructor: schedulers, locale, football
        // favorites, the three basket favorites, generic search and drop-down, basket search and
        // drop-down, then supported sports.
        instance.presenter = new ExploreSearchPresenter(createSchedulerProvider, localeProvider, footballFavoriteManagerHelper, basketTeamFavoriteHandler, basketCompetitionFavoriteHandler, basketMatchFavoriteHandler, fetchExploreSearchUseCase, fetchExploreSearchDropDownUseCase, fetchBasketExploreSearchUseCase, fetchBasketExploreSearchDropDownUseCase, supportedSportsProvider);
        instance.tooltipFactory = this.component.tooltipFactoryProvider.get();
        instance.configHolder = this.component.configHolderProvider.get();
        // clockProvider2 feeds this field, the presenter's locale argument and the
        // SearchDelegateHolder below.
        instance.localeProvider = this.component.clockProvider2.get();
        instance.preferencesContract = this.component.adRequestProvider.get();
        instance.adsRenderer = this.component.adsRendererProvider.get();
        instance.pageListener = this.component.pageListenerProvider.get();
        this.component.createMediaController();
        instance.errorLogger = this.component.errorReporterProvider.get();
        instance.adNetworkResolver = this.component.adNetworkResolverProvider.get();
        instance.appPreferences = this.component.appPreferencesProvider.get();
        // The favoritesManager field is filled from eventTrackerProvider.
        instance.favoritesManager = this.component.eventTrackerProvider.get();
        // Nests a LocalizedTextFormatter over appSettingsProvider output inside a TitleRowFactory
        // and a TitleDelegate, then pairs that delegate with a value from clockProvider2.
        instance.searchSectionFactory = new SearchDelegateHolder(this.component.clockProvider2.get(), new TitleDelegate(new TitleRowFactory(new LocalizedTextFormatter(this.component.appSettingsProvider.get()))));
    }
}
