package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get call creates a new DetailsSubcomponentBuilder bound to the root component.
 */
public class DetailsSubcomponentProvider implements Provider<Object> {
    public final AppComponent component;

    public DetailsSubcomponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new DetailsSubcomponentBuilder(this.component.self, null);
    }
}
