/*
 * Produces one CompetitionFragmentInjector per create call, giving it the stored AppComponent and
 * the fragment that becomes its navigator host.
 */
package app.di.factory2;

import app.competition.fragments.CompetitionFragment;
import app.di.AppComponent;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the per-fragment injector for a CompetitionFragment; the builder argument is
 * accepted but never stored.
 */
public final class CompetitionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CompetitionFragmentInjectorFactory(AppComponent component, SubcomponentBuilder builder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        // The cast lets null through, and any other type throws ClassCastException here.
        CompetitionFragment competitionFragment = (CompetitionFragment) object;
        // A null fragment fails here, before any injector is built, rather than later inside
        // inject.
        Objects.requireNonNull(competitionFragment);
        // null fills the injector's builder argument, which its constructor does not store.
        return new CompetitionFragmentInjector(this.component, competitionFragment, null);
    }
}
