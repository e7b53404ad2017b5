/*
 * Produces a BoxScoreFragmentInjector per create call, carrying the AppComponent stored at
 * construction. The ComponentMarker argument is not kept.
 */
package app.di.factory2;

import app.match.boxscore.stats.BoxScoreFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Makes an injector for a BoxScoreFragment; passing any other type fails at the cast.
 */
public final class BoxScoreFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BoxScoreFragmentInjectorFactory(AppComponent appComponent, ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // The cast lets null through unchanged, and only an object of another type throws
        // ClassCastException here.
        BoxScoreFragment boxScoreFragment = (BoxScoreFragment) obj;
        // A null fragment fails here, so the injector is never built around null.
        Objects.requireNonNull(boxScoreFragment);
        // The fragment is passed on, but the injector's constructor keeps only the component.
        return new BoxScoreFragmentInjector(this.component, boxScoreFragment);
    }
}
