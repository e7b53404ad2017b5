package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new BasketPlayerChildFactory bound to the component's self reference.
 */
public class BasketPlayerChildFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BasketPlayerChildFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new BasketPlayerChildFactory(this.component.self, null);
    }
}
