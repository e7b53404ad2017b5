package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get call creates a new MatchDetailInjectorFactory bound to the root component.
 */
public class MatchDetailInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MatchDetailInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new MatchDetailInjectorFactory(this.component.self, null);
    }
}
