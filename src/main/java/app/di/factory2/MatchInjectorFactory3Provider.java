package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Provider that returns a new MatchInjectorFactory3 on each call, passing null as the second
 * argument.
 */
public class MatchInjectorFactory3Provider implements Provider<Object> {
  public final AppComponent component;
  public MatchInjectorFactory3Provider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MatchInjectorFactory3(component.self, null);
  }
}
