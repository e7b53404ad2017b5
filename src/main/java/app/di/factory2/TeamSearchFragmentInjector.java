/*
 * Sets the onboarding team search fragment's presenter, its base fragment ad fields and its
 * analytics tracker from the app component each time inject runs. The presenter gets a new
 * scheduler wrapper, the clock, the favourite store, and an explore search request over the
 * explore repository. The fragment given to the constructor is not kept, because inject receives
 * its target again.
 */
package app.di.factory2;

import app.content.request.ExploreSearchRequestImpl;
import app.di.AppComponent;
import app.scheduler.AppSchedulers;
import app.tutorial.searchteam.TeamSearchFragment;
import app.tutorial.searchteam.TeamSearchPresenter;
import dagger.android.AndroidInjector;

/**
 * Fills the onboarding team search: its presenter searches the explore feed and follows teams
 * through the favourites store; the base fragment's fields come from the graph.
 */
public final class TeamSearchFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public TeamSearchFragmentInjector(AppComponent component, TeamSearchFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        TeamSearchFragment fragment = (TeamSearchFragment) target;
        fragment.presenter = new TeamSearchPresenter(new AppSchedulers(), component.clockProvider2.get(),
                component.compositeFavoriteStoreProvider.get(), new ExploreSearchRequestImpl(component.exploreRepositoryProvider.get()));
        ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
        fragment.analytics = component.eventTrackerProvider.get();
    }
}
