/*
 * Creates a new tutorial team injector on each create call from the stored component and the cast
 * fragment. The helper given to the constructor is dropped.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.tutorial.competition.TeamFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the injector for TeamFragment. The ProvisionHelper argument is accepted but not stored.
 */
public final class TutorialTeamFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent component;

    public TutorialTeamFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object instance) {
        // Another type fails with ClassCastException, while null passes and is rejected by the
        // following check.
        TeamFragment teamFragment = (TeamFragment) instance;
        // Rejects a null fragment before an injector is built for it.
        Objects.requireNonNull(teamFragment);
        return new TutorialTeamFragmentInjector(this.component, teamFragment);
    }
}
