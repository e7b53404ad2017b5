package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new ScreenMembersInjectorFactory on each call, passing null as the
 * second argument.
 */
public class ScreenMembersInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public ScreenMembersInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ScreenMembersInjectorFactory(component.self, null);
  }
}
