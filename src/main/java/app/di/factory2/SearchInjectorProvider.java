/*
 * Each get call builds a new SearchInjectorFactory from the component's self field, with null as
 * its second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class SearchInjectorProvider implements Provider<Object> {
    public final AppComponent component;

    public SearchInjectorProvider(AppComponent c) {
        this.component = c;
    }

    @Override
    public Object get() {
        return new SearchInjectorFactory(component.self, null);
    }
}
