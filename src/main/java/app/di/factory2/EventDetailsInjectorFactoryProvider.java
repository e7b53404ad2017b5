package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new EventDetailsInjectorFactory on each call, passing null as the second
 * argument.
 */
public class EventDetailsInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public EventDetailsInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new EventDetailsInjectorFactory(component.self, null);
  }
}
