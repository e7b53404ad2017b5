/*
 * Typed AndroidInjector.Factory: because create takes a DomesticLeagueFragment directly, no cast
 * is needed, and each call returns a new BasketDomesticLeagueFragmentInjector that shares this
 * factory's AppComponent.
 */
package app.di.factory2;

import app.di.AppComponent;
import h.n.i.b2.d.n.d.competition.DomesticLeagueFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Creates the members injector for each DomesticLeagueFragment; the marker is ignored.
 */
public final class BasketDomesticLeagueFragmentInjectorFactory implements AndroidInjector.Factory<DomesticLeagueFragment> {
    /**
     * Every injector made here reads its providers from this component.
     */
    public final AppComponent component;

    public BasketDomesticLeagueFragmentInjectorFactory(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<DomesticLeagueFragment> create(DomesticLeagueFragment fragment) {
        // Rejects a null fragment before an injector is built around it.
        Objects.requireNonNull(fragment);
        return new BasketDomesticLeagueFragmentInjector(this.component, fragment);
    }
}
