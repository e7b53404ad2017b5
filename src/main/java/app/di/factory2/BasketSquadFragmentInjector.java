/*
 * Fills a SquadFragment with a new SquadPresenter, the shared ad fields from ScreenFieldsInjector,
 * and a TeamTrackerImpl over the component's analytics mediator.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import basketball.team.squad.SquadFragment;
import basketball.team.squad.SquadPresenter;


import dagger.android.AndroidInjector;

/**
 * Injects SquadFragment with the same ad and media fields as the basket form screen, plus a
 * decoder.
 */
public final class BasketSquadFragmentInjector implements AndroidInjector {
	public final AppComponent component;

    public BasketSquadFragmentInjector(AppComponent component, SquadFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        ((SquadFragment) fragment).presenter = new SquadPresenter();

        ScreenFieldsInjector.injectBaseAdsFragment(component, (SquadFragment) fragment);
        ((SquadFragment) fragment).eventTracker = new TeamTrackerImpl(component.analyticsMediatorProvider.get());

        return;
    }
}
