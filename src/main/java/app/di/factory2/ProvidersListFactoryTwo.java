package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Lazily produces a new BasketTeamChildFactory on each get, bound to the component's self
 * reference.
 */
public class ProvidersListFactoryTwo implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new BasketTeamChildFactory(component.self, null);
    }

    public ProvidersListFactoryTwo(AppComponent appComponent) {
        this.component = appComponent;
    }
}
