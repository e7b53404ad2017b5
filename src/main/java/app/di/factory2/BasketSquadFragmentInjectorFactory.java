/*
 * Creates a BasketSquadFragmentInjector for a SquadFragment, bound to the stored AppComponent.
 */
package app.di.factory2;

import app.di.AppComponent;
import basketball.team.squad.SquadFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the SquadFragment injector. The ProvisionHelper argument is accepted but not stored.
 */
public final class BasketSquadFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BasketSquadFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object instance) {
        // Any other type throws ClassCastException here; null passes the cast and is left to the
        // check below.
        SquadFragment squadFragment = (SquadFragment) instance;
        // Rejects a null fragment before an injector is built for it.
        Objects.requireNonNull(squadFragment);
        // The injector receives the fragment but keeps only the component.
        return new BasketSquadFragmentInjector(this.component, squadFragment);
    }
}
