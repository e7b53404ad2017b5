/*
 * Creates a MatchPlayerRatingFragmentInjector per fragment and hands each one the single
 * AppComponent this factory holds.
 */
package app.di.factory2;

import app.di.AppComponent;

import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for the match player rating screen; a null fragment is rejected.
 */
public final class MatchPlayerRatingFragmentInjectorFactory implements AndroidInjector.Factory<MatchPlayerRatingFragment> {
    public final AppComponent component;

    /**
     * Only app is kept; MatchPlayerRatingFragmentInjectorFactoryProvider passes null for helper.
     */
    public MatchPlayerRatingFragmentInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<MatchPlayerRatingFragment> create(MatchPlayerRatingFragment fragment) {
        // The check runs before the constructor, so no injector is ever built for null.
        return new MatchPlayerRatingFragmentInjector(component, Objects.requireNonNull(fragment));
    }
}
