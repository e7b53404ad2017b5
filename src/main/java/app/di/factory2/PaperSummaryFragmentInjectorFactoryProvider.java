/*
 * Supplies PaperSummaryFragmentInjectorFactory instances on demand, each built around the
 * component's self reference.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new PaperSummaryFragmentInjectorFactory on each call, passing null as the second
 * argument.
 */
public class PaperSummaryFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public PaperSummaryFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The builder slot gets null, which the factory's constructor never reads.
    return new PaperSummaryFragmentInjectorFactory(component.self, null);
  }
}
