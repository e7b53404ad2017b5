/*
 * Supplies, on each get call, a new K2MembersInjectorFactory built from the component's self field
 * and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class K2MembersInjectorFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public K2MembersInjectorFactoryProvider(AppComponent appComponent) {
      component = appComponent;
    }

    @Override
    public Object get() {
        return new K2MembersInjectorFactory(component.self, null);
}
}
