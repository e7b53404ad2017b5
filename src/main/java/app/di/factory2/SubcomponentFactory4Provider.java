package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get call creates a new SubcomponentFactory4 bound to the root component.
 */
public class SubcomponentFactory4Provider implements Provider<Object> {
    public final AppComponent component;

    public SubcomponentFactory4Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new SubcomponentFactory4(this.component.self, null);
    }
}
