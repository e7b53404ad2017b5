/*
 * Sets the tutorial team fragment's event tracker, presenter and event bus from the app component
 * on each inject. The presenter receives the clock, the favourite store, a list request and a
 * single-team request each over the explore repository, the subscription bridge and the error
 * reporter.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.tutorial.competition.TeamFragment;
import app.tutorial.competition.TeamPresenterImpl;
import app.content.request.TeamContentRequest;
import app.content.request.TeamListContentRequest;

import dagger.android.AndroidInjector;

/**
 * Injects TeamFragment. Both content requests read the explore repository of the feed API.
 */
public final class TutorialTeamFragmentInjector implements AndroidInjector {
	public final AppComponent component;

    /**
     * The fragment passed here is not stored, because inject receives its target again.
     */
    public TutorialTeamFragmentInjector(AppComponent component, TeamFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        ((TeamFragment) instance).eventsAnalyticsLogger = component.eventTrackerProvider.get();
        ((TeamFragment) instance).presenter = new TeamPresenterImpl(component.clockProvider2.get(), component.compositeFavoriteStoreProvider.get(), new TeamListContentRequest(component.exploreRepositoryProvider.get()), new TeamContentRequest(component.exploreRepositoryProvider.get()), component.subscriptionBridgeProvider.get(), component.errorReporterProvider.get());
        ((TeamFragment) instance).setEventBus(component.pageListenerProvider.get());
    }
}
