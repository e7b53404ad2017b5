/*
 * Each get call returns a new MatchesInstance built from the component's self field and a null
 * second argument, with no caching.
 */
package app.di.factory2;

import javax.inject.Provider;

public class MatchesProviderFactory implements Provider<Object> {
   public final AppComponent component;

   public MatchesProviderFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new MatchesInstance(this.component.self, null);
   }
}
