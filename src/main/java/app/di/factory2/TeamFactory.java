/*
 * Each get call builds a new TeamInstance from the component's self field and null, and caches
 * nothing.
 */
package app.di.factory2;

import javax.inject.Provider;

public class TeamFactory implements Provider<Object> {
   public final AppComponent component;

   public TeamFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new TeamInstance(this.component.self, null);
   }
}
