/*
 * Lazily yields factories for the basketball odds screen, each one built on the component's self
 * reference.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new BasketOddsFragmentInjectorFactory on each call, passing null as the
 * second argument.
 */
public class BasketOddsFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public BasketOddsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Null is accepted because the factory never reads its helper argument.
    return new BasketOddsFragmentInjectorFactory(component.self, null);
  }
}
