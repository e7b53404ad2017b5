/*
 * Creates a new top teams injector on each call, pairing the stored component with the cast
 * fragment. The helper given to the constructor is dropped.
 */
package app.di.factory2;

import java.util.Objects;

import app.competition.paper.content.TopTeamsFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Builds a TopTeamsFragmentInjector for a TopTeamsFragment; the ProvisionHelper is ignored.
 */
public final class TopTeamsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TopTeamsFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // An object of another type throws ClassCastException here, before the null check runs.
        TopTeamsFragment topTeamsFragment = (TopTeamsFragment) instance;
        // A null instance throws here.
        Objects.requireNonNull(topTeamsFragment);
        return new TopTeamsFragmentInjector(this.component, topTeamsFragment);
    }
}
