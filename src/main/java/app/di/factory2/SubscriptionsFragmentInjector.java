/*
 * Assembles a FavoritesPresenter for the subscriptions screen from twelve dependencies. They are a
 * scheduler, football and basketball match sources, team and competition favourite requests for
 * both sports, a locale provider, the football favourite store, basketball match and team
 * favourite handlers, and a region checker. Every dependency is built or fetched first, then each
 * is null-checked by name, then the presenter is created and the base ad fields filled.
 */
package app.di.factory2;

import app.api.basketball.BasketFavoriteApi;
import app.basketball.content.mapper.DataHolder;
import app.di.AppComponent;
import app.content.request.FavoriteCompetitionsRequest;
import app.content.request.FavoriteTeamsRequest;
import app.feed.MatchesSource;
import app.explore.detail.di.RegionChecker;
import app.explore.repo.basket.BasketFavoriteRequest;
import app.explore.repo.basket.BasketFavoriteTeamsRequest;
import app.feed.BasketMatchesSource;
import app.favorite.team.CompositeFavoriteStore;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.home.main.BaseAdFragment;
import app.locale.LocaleProvider;
import app.notifications.subscriptions.SubscriptionsFragment;
import app.scheduler.AppSchedulers;
import app.sport.favorite.presenter.FavoritesPresenter;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects a SubscriptionsFragment with a favourites presenter that covers football and basketball
 * matches, teams and competitions.
 */
public final class SubscriptionsFragmentInjector implements AndroidInjector<SubscriptionsFragment> {
    /**
     * Only the component is kept; the fragment comes in again through inject.
     */
    public final AppComponent component;

    public SubscriptionsFragmentInjector(AppComponent component, SubscriptionsFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(SubscriptionsFragment fragment) {
        // Widened to BaseAdFragment, which is a different base from the one the other fragment
        // injectors use.
        BaseAdFragment instance = fragment;
        AppComponent app = this.component;
        // A new AppSchedulers is created for each inject call instead of being taken from the
        // component.
        AppSchedulers footballSchedulerProvider = new AppSchedulers();
        MatchesSource footballMatchesUseCase = app.matchesSourceProvider.get();
        BasketMatchesSource basketballMatchesUseCase = app.basketMatchesSourceProvider.get();
        // feedLocalSource() is called once here and once again for the competitions request, so
        // each request gets the value from its own call.
        FavoriteTeamsRequest fetchFavoriteTeamsUseCase = new FavoriteTeamsRequest(app.feedLocalSource());
        FavoriteCompetitionsRequest fetchFavoriteCompetitionsUseCase = new FavoriteCompetitionsRequest(app.feedLocalSource());
        // The two basket requests each wrap a separate holder of the basketball favourites API.
        BasketFavoriteTeamsRequest fetchBasketFavoriteTeamsUseCase = new BasketFavoriteTeamsRequest(new DataHolder(app.apiClientProvider.get().create(BasketFavoriteApi.class)));
        BasketFavoriteRequest fetchBasketFavoriteCompetitionsUseCase = new BasketFavoriteRequest(new DataHolder(app.apiClientProvider.get().create(BasketFavoriteApi.class)));
        // clockProvider2 supplies the LocaleProvider, the same provider the notifications and tab
        // root injectors read for their locale.
        LocaleProvider localeProvider = app.clockProvider2.get();
        CompositeFavoriteStore footballFavoriteManager = app.compositeFavoriteStoreProvider.get();
        MatchFavoriteStore basketMatchFavoriteHandler = app.followProvider.get();
        TeamFavorites basketTeamFavoriteHandler = app.teamFavoritesProvider.get();
        RegionChecker geoRestrictedFeaturesManager = app.regionCheckerProvider.get();
        // The check names are the presenter's parameter names rather than these locals. For
        // example, localeProvider is reported as "localeHelper" and footballFavoriteManager as
        // "footballFavoriteManagerHelper".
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
        // Base ad fields are filled after the presenter, in the same order as the other
        // BaseAdFragment injectors.
        ScreenFieldsInjector.injectBaseAdFragment(this.component, instance);
    }
}
