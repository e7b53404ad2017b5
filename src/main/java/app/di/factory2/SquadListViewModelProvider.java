/*
 * Each get call builds a new SquadInjectorFactory from the component's self field, with null as
 * its second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class SquadListViewModelProvider implements Provider<Object> {
    public final AppComponent component;

    public SquadListViewModelProvider(AppComponent c) {
        this.component = c;
    }

    @Override
    public Object get() {
        return new SquadInjectorFactory(component.self, null);
    }
}
