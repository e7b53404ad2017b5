package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get call creates a new PlayerSubcomponentFactory bound to the root component.
 */
public class PlayerSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PlayerSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new PlayerSubcomponentFactory(this.component.self, null);
    }
}
