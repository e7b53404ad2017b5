package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() builds a new StatsSubcomponentFactory on the component's self reference.
 */
public class StatsSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StatsSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new StatsSubcomponentFactory(this.component.self, null);
    }
}
