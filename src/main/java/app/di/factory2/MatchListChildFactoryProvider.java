package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get call creates a new MatchListChildFactory bound to the root component.
 */
public class MatchListChildFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MatchListChildFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new MatchListChildFactory(this.component.self, null);
    }
}
