/*
 * Exposes the main tabs fragment injector factory as a plain Provider of Object, building a fresh
 * factory from the component's self reference on every lookup.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Provider that returns a new MainTabsFragmentInjectorFactory on each call, passing null as the second
 * argument.
 */
public class MainTabsFragmentInjectorFactoryProvider implements Provider<Object> {
  /**
   * Only its self field is read, on each get call.
   */
  public final AppComponent component;
  public MainTabsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The null fills the ProvisionHelper slot, which the factory does not keep.
    return new MainTabsFragmentInjectorFactory(component.self, null);
  }
}
