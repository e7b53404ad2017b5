package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() builds a new MatchHeaderInjectorFactory2 on the component's self reference.
 */
public class MatchHeaderInjectorFactory2Provider implements Provider<Object> {
    public final AppComponent component;

    public MatchHeaderInjectorFactory2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new MatchHeaderInjectorFactory2(this.component.self, null);
    }
}
