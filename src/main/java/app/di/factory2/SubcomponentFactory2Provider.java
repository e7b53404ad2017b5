package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get returns a new factory bound to component.self; the second argument is always null.
 */
public class SubcomponentFactory2Provider implements Provider<Object> {

    public final AppComponent component;

    public SubcomponentFactory2Provider(AppComponent appComponent1) {
        component = appComponent1;
    }

    @Override
    public Object get() {
        return new SubcomponentFactory2(component.self, null);
    }
}
