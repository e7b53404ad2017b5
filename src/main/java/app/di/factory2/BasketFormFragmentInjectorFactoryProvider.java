/*
 * Provider bound to one AppComponent, whose self field is read on each get() rather than when this
 * provider is constructed.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new BasketFormFragmentInjectorFactory on each call, passing null as the second
 * argument.
 */
public class BasketFormFragmentInjectorFactoryProvider implements Provider<Object> {
  /**
   * Kept only to reach self when get runs.
   */
  public final AppComponent component;
  public BasketFormFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BasketFormFragmentInjectorFactory(component.self, null);
  }
}
