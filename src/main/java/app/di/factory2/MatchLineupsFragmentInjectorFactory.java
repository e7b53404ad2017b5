/*
 * Turns a MatchLineupsFragment into a MatchLineupsFragmentInjector bound to one AppComponent;
 * create can be called repeatedly, and each call returns a separate injector.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.lineup.presentation.MatchLineupsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the members injector for a lineups screen; the helper argument is accepted but never
 * stored, so only the component is kept.
 */
public final class MatchLineupsFragmentInjectorFactory implements AndroidInjector.Factory<MatchLineupsFragment> {
    /**
     * The only state; every injector created here receives this same component.
     */
    public final AppComponent component;

    /**
     * MatchLineupsFragmentInjectorFactoryProvider calls this with null for the helper.
     */
    public MatchLineupsFragmentInjectorFactory(AppComponent appComponent, ProvisionHelper provisionHelper) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<MatchLineupsFragment> create(MatchLineupsFragment screen) {
        // Fails fast with a NullPointerException on a null screen, before any injector is built.
        return new MatchLineupsFragmentInjector(component, Objects.requireNonNull(screen));
    }
}
