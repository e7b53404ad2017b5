/*
 * Produces a CompetitionMatchesFragmentInjector per create call, sharing the AppComponent stored
 * here. The ComponentMarker argument is not kept.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.tabs.matches.CompetitionMatchesFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Maps a CompetitionMatchesFragment to its injector; a null fragment fails before the cast.
 */
public final class CompetitionMatchesFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public CompetitionMatchesFragmentInjectorFactory(
        AppComponent appComponent,
        ComponentMarker componentMarker) {

        component = appComponent;
    }

    @Override public AndroidInjector create(Object fragment) {
        Objects.requireNonNull(fragment);
        // After the null check, the cast still throws ClassCastException for an object of another
        // type.
        return new CompetitionMatchesFragmentInjector(component, (CompetitionMatchesFragment) fragment);
    }
}
