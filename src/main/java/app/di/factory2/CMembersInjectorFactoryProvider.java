/*
 * Supplies, on each get call, a new CMembersInjectorFactory built from the component's self field
 * and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class CMembersInjectorFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public CMembersInjectorFactoryProvider(AppComponent appComponent) {
      component = appComponent;
    }

    @Override
    public Object get() {
        return new CMembersInjectorFactory(component.self, null);
}
}
