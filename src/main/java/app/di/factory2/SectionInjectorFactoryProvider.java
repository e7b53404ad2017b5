package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new SectionInjectorFactory on each call, passing null as the second
 * argument.
 */
public class SectionInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public SectionInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SectionInjectorFactory(component.self, null);
  }
}
