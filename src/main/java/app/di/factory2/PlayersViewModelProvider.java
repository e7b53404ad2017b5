/*
 * Each get call builds a new PlayersInjectorFactory from the component's self field, with null as
 * its second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class PlayersViewModelProvider implements Provider<Object> {
    public final AppComponent component;

    public PlayersViewModelProvider(AppComponent c) {
        this.component = c;
    }

    @Override
    public Object get() {
        return new PlayersInjectorFactory(component.self, null);
    }
}
