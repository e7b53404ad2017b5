/*
 * Supplies the TeamMatchesFragment injector factory, building a new one on each call from the
 * component's self reference.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new TeamMatchesFragmentInjectorFactory on each call, passing null as the second
 * argument.
 */
public class TeamMatchesFragmentInjectorFactoryProvider implements Provider<Object> {
  /**
   * Component whose self reference seeds each factory.
   */
  public final AppComponent component;
  public TeamMatchesFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new TeamMatchesFragmentInjectorFactory(component.self, null);
  }
}
