/*
 * Produces one RalneVex injector per fragment and passes along the component it was built with.
 */
package app.di.factory2;

import app.di.AppComponent;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.ralnevex.RalneVexFragment;

/**
 * Creates the member injector for a RalneVexFragment from the shared component.
 */
public final class FootballRalneVexFragmentInjectorFactory implements AndroidInjector.Factory<RalneVexFragment> {
    public final AppComponent component;


    /**
     * The builder is not stored; the RalneVex provider passes null for it.
     */
    public FootballRalneVexFragmentInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<RalneVexFragment> create(RalneVexFragment ralneVexFragment) {
        // Rejects a null fragment before an injector is created for it.
        Objects.requireNonNull(ralneVexFragment);
        // Each create returns a new injector, so injectors are never shared between fragments.
        return new FootballRalneVexFragmentInjector(this.component, ralneVexFragment);
    }
}
