/*
 * Each get call builds a new FixturesInjectorFactory from the component's self field, with null as
 * its second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class FixturesInjectorProvider implements Provider<Object> {
    public final AppComponent component;

    public FixturesInjectorProvider(AppComponent c) {
        this.component = c;
    }

    @Override
    public Object get() {
        return new FixturesInjectorFactory(component.self, null);
    }
}
