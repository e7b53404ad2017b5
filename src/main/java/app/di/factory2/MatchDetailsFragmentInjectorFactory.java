/*
 * Serves as the raw AndroidInjector.Factory for MatchDetailsFragment: create casts the object,
 * null-checks it and returns a new injector that shares this factory's component.
 */
package app.di.factory2;

import app.di.AppComponent;
import match.details.MatchDetailsFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the injector for a MatchDetailsFragment; the SubcomponentBuilder argument is ignored.
 */
public final class MatchDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
    /**
     * Passed unchanged to every injector this factory creates.
     */
    public final AppComponent component;

    public MatchDetailsFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        // A non-MatchDetailsFragment argument throws ClassCastException here, before the null
        // check runs.
        MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) object;
        // A null fragment fails here rather than inside the returned injector's inject call.
        Objects.requireNonNull(matchDetailsFragment);
        // A new injector per call; nothing is cached.
        return new MatchDetailsFragmentInjector(this.component, matchDetailsFragment);
    }
}
