/*
 * Creates one PaperHeadToHeadFragmentInjector per fragment and shares this factory's AppComponent
 * with each.
 */
package app.di.factory2;

import app.di.AppComponent;

import ui.headtohead.paper.PaperHeadToHeadFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Maps a PaperHeadToHeadFragment to its injector; a null fragment fails before the cast.
 */
public final class PaperHeadToHeadFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PaperHeadToHeadFragmentInjectorFactory(
        AppComponent appComponent,
        SubcomponentBuilder subcomponentBuilder) {
        component = appComponent;
    }

    @Override public AndroidInjector create(Object fragment) {
        Objects.requireNonNull(fragment);
        // The cast comes after the null check, so a wrong type still throws ClassCastException
        // here; each valid call returns a new injector.
        return new PaperHeadToHeadFragmentInjector(component, (PaperHeadToHeadFragment) fragment);
    }
}
