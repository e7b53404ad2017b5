package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new PlayerSubcomponentFactory2 bound to the component's self reference.
 */
public class PlayerSubcomponentFactory2Provider implements Provider<Object> {
    public final AppComponent component;

    public PlayerSubcomponentFactory2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new PlayerSubcomponentFactory2(this.component.self, null);
    }
}
