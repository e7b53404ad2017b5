/*
 * Returns a new ScoreDataInjectorFactory on every get call, built from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ScoreDataProvider implements Provider<Object> {
    public final AppComponent component;

    public ScoreDataProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ScoreDataInjectorFactory(component.self, null);
    }
}
