/*
 * Each get returns a new ModelMembersInjector built from the component's self reference, with null
 * as its second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ModelMembersInjectorProvider implements Provider<Object> {
  public final AppComponent component;
  public ModelMembersInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ModelMembersInjector(component.self, null);
  }
}
