/*
 * Fills the onboarding search fragment on each inject. Its presenter gets a new scheduler wrapper,
 * the clock, the favourite store and two requests, an AreaContentRequest and an
 * NlExploreContentRequest, each over the explore repository. The fragment then receives the base
 * ad fields, an explore logger over the analytics mediator, the favourite store, the event
 * tracker, and one more explore request.
 */
package app.di.factory2;

import app.analytics.explore.DefaultExploreLogger;
import app.di.AppComponent;
import app.content.request.AreaContentRequest;
import app.content.request.ExploreContentRequest;
import app.content.request.NlExploreContentRequest;
import app.sport.favorite.presenter.TeamPresenter;
import h.n.i.b2.d.onboarding.search.TutorialSearchFragment;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;

/**
 * Fills a TutorialSearchFragment, building its presenter from area and explore content requests.
 */
public final class TutorialSearchFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public TutorialSearchFragmentInjector(AppComponent component, TutorialSearchFragment tutorialSearchFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        TutorialSearchFragment tutorialSearchFragment = (TutorialSearchFragment) target;
        // Held in a local only to shorten the calls below, and it is the same stored component.
        AppComponent appComponent = this.component;
        // The two requests share the graph's explore repository.
        TeamPresenter teamPresenter = new TeamPresenter(new AppSchedulers(), appComponent.clockProvider2.get(),
                appComponent.compositeFavoriteStoreProvider.get(), new AreaContentRequest(appComponent.exploreRepositoryProvider.get()),
                new NlExploreContentRequest(appComponent.exploreRepositoryProvider.get()));
        tutorialSearchFragment.presenter = teamPresenter;
        ScreenFieldsInjector.injectBaseAdFragment(appComponent, tutorialSearchFragment);
        tutorialSearchFragment.contentListener = new DefaultExploreLogger(appComponent.analyticsMediatorProvider.get());
        // The favourite store is fetched again here, apart from the one given to the presenter, so
        // whether both are one instance depends on its provider.
        tutorialSearchFragment.teamRepository = appComponent.compositeFavoriteStoreProvider.get();
        tutorialSearchFragment.teamFavoritesPublisher = appComponent.eventTrackerProvider.get();
        // The search bar's suggestions come from the explore autocomplete.
        tutorialSearchFragment.areaRepository = new ExploreContentRequest(appComponent.exploreRepositoryProvider.get());
    }
}
