/*
 * Each get builds a new SettingsWebviewActivitySubcomponentFactory from the component's self
 * reference, with null as its second argument, and nothing is cached between calls.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

public class SettingsWebviewActivitySubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public SettingsWebviewActivitySubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SettingsWebviewActivitySubcomponentFactory(component.self, null);
  }
}
