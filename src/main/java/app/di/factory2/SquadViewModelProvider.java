/*
 * Each get call builds a new SquadViewInjectorFactory from the component's self field, with null
 * as its second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class SquadViewModelProvider implements Provider<Object> {
    public final AppComponent component;

    public SquadViewModelProvider(AppComponent c) {
        this.component = c;
    }

    @Override
    public Object get() {
        return new SquadViewInjectorFactory(component.self, null);
    }
}
