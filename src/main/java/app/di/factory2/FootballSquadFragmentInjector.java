/*
 * Gives a squad fragment a presenter built from the app context, the shared ad fields, and a team
 * tracker over the analytics mediator.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import team.squad.SquadFragment;
import team.squad.SquadPresenter;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a SquadFragment; only the object passed to inject is used.
 */
public final class FootballSquadFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        // A wrong type throws ClassCastException here, before any field is set.
        SquadFragment squadFragment = (SquadFragment) object;
        // The presenter is set before ScreenFieldsInjector runs, the same order as the other
        // injectors here.
        squadFragment.presenter = new SquadPresenter(this.component.contextProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, squadFragment);
        squadFragment.analytics12 = new TeamTrackerImpl(component.analyticsMediatorProvider.get());
    }

    public FootballSquadFragmentInjector(AppComponent appComponent, SquadFragment squadFragment) {
        this.component = appComponent;
    }
}
