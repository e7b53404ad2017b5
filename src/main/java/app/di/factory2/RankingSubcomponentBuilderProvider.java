package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Provider that returns a new RankingSubcomponentBuilder on each call, passing null as the second
 * argument.
 */
public class RankingSubcomponentBuilderProvider implements Provider<Object> {
  public final AppComponent component;
  public RankingSubcomponentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RankingSubcomponentBuilder(component.self, null);
  }
}
