/*
 * Turns each BasketTeamFragment into a new BasketTeamFragmentInjector that shares the AppComponent
 * stored at construction.
 */
package app.di.factory2;

import app.basketball.team.BasketTeamFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for the basketball team screen; the helper argument is dropped.
 */
public final class BasketTeamFragmentInjectorFactory implements AndroidInjector.Factory<BasketTeamFragment> {
    public final AppComponent component;

    public BasketTeamFragmentInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<BasketTeamFragment> create(BasketTeamFragment screen) {
        // requireNonNull returns its argument, so a null screen throws before any injector is
        // built and a non-null one passes straight through.
        return new BasketTeamFragmentInjector(component, Objects.requireNonNull(screen));
    }
}
