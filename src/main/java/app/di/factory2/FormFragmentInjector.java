/*
 * Gives a FormFragment a new presenter, the shared ad fields and a team tracker over the analytics
 * mediator.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import app.team.form.FormFragment;
import app.team.form.FormPresenter;
import dagger.android.AndroidInjector;

/**
 * Fills FormFragment fields directly; the fragment passed to the constructor is ignored.
 */
public final class FormFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public FormFragmentInjector(AppComponent appComponent, FormFragment fragment) { this.appComponent = appComponent; }

    @Override public void inject(Object o) {
        // A wrong type throws ClassCastException before any field is set.
        FormFragment fragment = (FormFragment) o;
        fragment.presenter = new FormPresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(appComponent, fragment);
        // A new TeamTrackerImpl is made per injection; only the mediator comes from the component.
        fragment.analytics = new TeamTrackerImpl(appComponent.analyticsMediatorProvider.get());
    }
}
