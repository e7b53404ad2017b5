/*
 * Fills a BasketTeamFragment. inject first builds the presenter's five dependencies, checks each
 * for null and constructs the BasketTeamPresenter. Only then does it let
 * ScreenFieldsInjector.injectBaseAdFragment set the shared ad fields and assign the favourite
 * manager and team name formatter. The page request wraps a BasketTeamApi created from the
 * component's API client, and the favourites combine the custom info updater with the basketball
 * team favourites.
 */
package app.di.factory2;

import app.analytics.fanout.PageListener;
import app.api.basketball.BasketTeamApi;
import app.di.AppComponent;
import favorites.basket.storage.TeamFavoritesRepository;
import app.content.mapper.ContentMapper;
import app.basketball.content.mapper.TableApiHolder;
import app.explore.repo.basket.BasketTeamPageRequest;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.settings.AppPreferences;
import app.basketball.team.BasketTeamFragment;
import app.basketball.team.BasketTeamPresenter;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import app.scheduler.AppSchedulers;

/**
 * Fills a BasketTeamFragment, building a BasketTeamPresenter from freshly made schedulers, a page
 * request and the component's favourites and preferences.
 */
public final class BasketTeamFragmentInjector implements AndroidInjector<BasketTeamFragment> {
    /**
     * The only state; inject reads every provider it uses from here.
     */
    public final AppComponent component;

    public BasketTeamFragmentInjector(AppComponent appComponent, BasketTeamFragment basketTeamFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(BasketTeamFragment basketTeamFragment) {
        BasketTeamFragment basketTeamFragment2 = basketTeamFragment;
        AppComponent appComponent = this.component;
        // A new AppSchedulers is made for every fragment and is not taken from the component.
        AppSchedulers appSchedulers = new AppSchedulers();
        PageListener pageListener = this.component.pageListenerProvider.get();
        // A new page request and holder are built for every fragment around the basketball team API.
        BasketTeamPageRequest basketTeamPageRequest = new BasketTeamPageRequest(new TableApiHolder(this.component.apiClientProvider.get().create(BasketTeamApi.class)));
        // A new repository for each fragment, typed as TeamFavorites to match the presenter
        // parameter.
        TeamFavorites teamFavorites = new TeamFavoritesRepository(this.component.customInfoUpdaterProvider.get(), this.component.basketTeamFavoritesProvider.get());
        AppPreferences appPreferences = this.component.appPreferencesProvider.get();
        // Each check runs before the presenter is built, so a missing dependency fails here with
        // its parameter name.
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulerProvider");
        Intrinsics.checkNotNullParameter(pageListener, "analyticsLogger");
        Intrinsics.checkNotNullParameter(basketTeamPageRequest, "fetchBasketTeamUseCase");
        Intrinsics.checkNotNullParameter(teamFavorites, "basketTeamFavoriteHandler");
        Intrinsics.checkNotNullParameter(appPreferences, "tooltipHelper");
        // The argument order must follow the presenter constructor: schedulers, logger, page
        // request, favourites, preferences.
        basketTeamFragment2.presenter = new BasketTeamPresenter(appSchedulers, pageListener, basketTeamPageRequest, teamFavorites, appPreferences);
        // Uses the appComponent local, which is the same object as this.component.
        ScreenFieldsInjector.injectBaseAdFragment(appComponent, basketTeamFragment2);
        basketTeamFragment2.favouriteManager = this.component.eventTrackerProvider.get();
        // The formatter comes from ContentMapper.createSourceFactory applied to a new
        // BasketModule, so each fragment gets its own module instance.
        basketTeamFragment2.teamNameFormatter = ContentMapper.createSourceFactory(new BasketModule());
    }
}
