/*
 * Sets a TeamFormFragment's presenter, then its shared base-ads fields, then a team tracker in
 * formRequest, in that order.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import basketball.team.form.FormPresenter;
import basketball.team.form.TeamFormFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the team form screen with a presenter built without arguments, so it holds no injected
 * state.
 */
public final class TeamFormFragmentInjector implements AndroidInjector<TeamFormFragment> {
    /**
     * Only the component is kept; the fragment comes in again through inject.
     */
    public final AppComponent component;

    public TeamFormFragmentInjector(AppComponent component, TeamFormFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(TeamFormFragment screen) {
        screen.presenter = new FormPresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(component, screen);
        // The formRequest field receives a TeamTrackerImpl over the analytics mediator and is set
        // after the shared fields.
        screen.formRequest = new TeamTrackerImpl(component.analyticsMediatorProvider.get());
    }
}
