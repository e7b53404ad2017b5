/*
 * Supplies, on each get call, a new TransferMembersInjectorFactory built from the component's self
 * field and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class TransferInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public TransferInjectorFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new TransferMembersInjectorFactory(component.self, null);
    }
}
