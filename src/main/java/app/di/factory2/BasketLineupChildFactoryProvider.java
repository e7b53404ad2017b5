package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new BasketLineupChildFactory on each call, passing null as the second
 * argument.
 */
public class BasketLineupChildFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public BasketLineupChildFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BasketLineupChildFactory(component.self, null);
  }
}
