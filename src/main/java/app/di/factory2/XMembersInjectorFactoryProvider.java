/*
 * Provider that builds a new XMembersInjectorFactory on every get call from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class XMembersInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public XMembersInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new XMembersInjectorFactory(this.component.self, null);
    }
}
