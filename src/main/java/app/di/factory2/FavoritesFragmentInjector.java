/*
 * Injects a FavoritesFragment's presenter, analytics tracker and sport filter from the app
 * component, then hands the fragment to ScreenFieldsInjector for its shared ad-fragment fields.
 * The constructor ignores the fragment it is given, and only inject uses one.
 */
package app.di.factory2;

import app.api.basketball.BasketFavoriteApi;
import app.di.AppComponent;
import app.basketball.content.mapper.DataHolder;
import app.content.mapper2.MatchClientHolder;
import app.explore.repo.basket.BasketFavoriteRequest;
import app.explore.repo.basket.BasketFavoriteTeamsRequest;
import app.content.request.FavoriteCompetitionsRequest;
import app.content.request.FavoriteTeamsRequest;
import app.sport.favorite.presenter.FavoritePresenter;
import app.favorites.ui.FavoritesFragment;
import app.inject.RetainedSportFilter;
import favorites.basket.storage.CompetitionFavoritesRepository;
import dagger.android.AndroidInjector;

public final class FavoritesFragmentInjector implements AndroidInjector<FavoritesFragment> {
    public final AppComponent component;

    public FavoritesFragmentInjector(AppComponent appComponent, FavoritesFragment favoritesFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
        FavoritesFragment favoritesFragment2 = favoritesFragment;
        // Each request gets its own object: createCoordinator is called twice, and the API
        // client's create runs once per basket request. The presenter and the sportsSource field
        // below also get separate DefaultRetainedSportFilter instances.
        favoritesFragment2.presenter = new FavoritePresenter(this.component.subscriptionBridgeProvider.get(), new FavoriteTeamsRequest(createCoordinator()), new FavoriteCompetitionsRequest(createCoordinator()), new BasketFavoriteTeamsRequest(new DataHolder(this.component.apiClientProvider.get().create(BasketFavoriteApi.class))), new BasketFavoriteRequest(new DataHolder(this.component.apiClientProvider.get().create(BasketFavoriteApi.class))), this.component.compositeFavoriteStoreProvider.get(), this.component.teamFavoritesProvider.get(), new CompetitionFavoritesRepository(this.component.customInfoUpdaterProvider.get(), this.component.basketCompetitionFavoritesProvider.get()), this.component.clockProvider2.get(), this.component.adRequestProvider.get(), new RetainedSportFilter.DefaultRetainedSportFilter());
        favoritesFragment2.analytics = this.component.eventTrackerProvider.get();
        favoritesFragment2.sportsSource = new RetainedSportFilter.DefaultRetainedSportFilter();
        // Fills the fields the fragment shares as a base ad fragment, after its own fields are
        // set.
        ScreenFieldsInjector.injectBaseAdFragment(this.component, favoritesFragment2);
    }

    /**
     * Wraps the component's feedLocalSource so both favorite requests take their source from one
     * place.
     */
    public final MatchClientHolder createCoordinator() {
        return this.component.feedLocalSource();
    }
}
