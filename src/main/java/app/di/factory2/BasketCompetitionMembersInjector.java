/*
 * Fills a CompetitionFragment's fields from the AppComponent's providers each time inject is
 * called. The presenter is a new MatchesRefresher built from new schedulers, a request over a
 * BasketCompetitionApi made by the API client, and a favourites repository. ScreenFieldsInjector
 * then sets the shared ad-screen fields, after which the event tracker and a content mapper source
 * factory over a new BasketModule are assigned.
 */
package app.di.factory2;

import app.api.basketball.BasketCompetitionApi;
import app.basketball.content.mapper.ModelHolder;
import app.content.mapper.ContentMapper;
import app.di.AppComponent;
import favorites.basket.storage.CompetitionFavoritesRepository;
import app.explore.repo.basket.BasketCompetitionRequest;
import app.match.tabs.CompetitionFragment;
import app.match.tabs.MatchesRefresher;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;

public final class BasketCompetitionMembersInjector
    implements AndroidInjector<CompetitionFragment> {

  public final AppComponent component;

  /**
   * The fragment passed here is not stored; inject receives its target as its own argument.
   */
  public BasketCompetitionMembersInjector(
      AppComponent component, CompetitionFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(CompetitionFragment instance) {
    // The presenter gets its own new schedulers and a request object chain over the competition
    // API; the favourites come from the shared basketball competition store.
    instance.presenter =
        new MatchesRefresher(
            new AppSchedulers(),
            new BasketCompetitionRequest(
                new ModelHolder(component.apiClientProvider.get().create(BasketCompetitionApi.class))),
            new CompetitionFavoritesRepository(component.customInfoUpdaterProvider.get(),
                component.basketCompetitionFavoritesProvider.get()));
    // Runs after the presenter is set, with the same component and fragment.
    ScreenFieldsInjector.injectBaseAdFragment(component, instance);
    instance.favourites = component.eventTrackerProvider.get();
    instance.localizer = ContentMapper.createSourceFactory(new BasketModule());
  }
}
