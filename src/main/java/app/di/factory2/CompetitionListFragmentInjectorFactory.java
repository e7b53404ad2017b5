/*
 * Produces a CompetitionListFragmentInjector per create call. Every injector shares the
 * AppComponent stored here, so all list screens draw from the same providers.
 */
package app.di.factory2;

import app.di.AppComponent;
import h.n.i.b2.d.onboarding.list.CompetitionListFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Creates the members injector for each CompetitionListFragment; the marker is ignored.
 */
public final class CompetitionListFragmentInjectorFactory implements AndroidInjector.Factory<CompetitionListFragment> {
    public final AppComponent component;

    public CompetitionListFragmentInjectorFactory(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<CompetitionListFragment> create(CompetitionListFragment fragment) {
        // Rejects a null fragment before an injector is built around it.
        Objects.requireNonNull(fragment);
        // The fragment is handed on, but the injector keeps only the component, so fields are set
        // on the object later passed to inject.
        return new CompetitionListFragmentInjector(this.component, fragment);
    }
}
