/*
 * Creates one PaperTopPlayersFragmentInjector per fragment and carries the stored AppComponent
 * into it. The injector does the field work later, when its inject runs.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.betting.ads.PaperTopPlayersFragment;

import java.util.Objects;

/**
 * Builds the members injector for a PaperTopPlayersFragment; only the component is kept from the
 * constructor.
 */
public final class PaperTopPlayersFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public PaperTopPlayersFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // The cast lets null through, so the null check below is what rejects a missing fragment.
        PaperTopPlayersFragment instance = (PaperTopPlayersFragment) o;
        Objects.requireNonNull(instance);
        // Every call returns a new injector. The checked instance is handed on, but the injector
        // keeps only the component.
        return new PaperTopPlayersFragmentInjector(component, instance);
    }
}
